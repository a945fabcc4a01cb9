/*
 * On click, a non-blank trimmed link is wrapped in a LinkReq and sent through the target
 * fragment's ring API. A loading indicator is shown, and the response is handled by
 * LinkResultCallback through a BaseObserver. The dialog closes after sending, while blank input
 * only shows a toast.
 */
package app.contact.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.toast.ToastUtil;
import app.ui.callback.LinkResultCallback;
import app.ui.callback.MusicLinkCallback;
import app.ui.callback.VoiceFactoryWrapper;
import app.ui.common.LoadingHelper;

import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.data.req.LinkReq;
import com.belrerix.com.ui.custom.ShortExtraFragment;
import com.belrerix.com.widget.dialog.ShortExtraDialog;

/**
 * Sends the entered short link for extraction and closes the dialog;
 * shows a hint when the input is blank.
 */
public final class ParseLinkListener implements View.OnClickListener {
    public final ShortExtraDialog dialog;
    public final EditText input;
    public final ShortExtraDialog.ClipboardListener callback;

    /**
     * The callback must be a VoiceFactoryWrapper whose target is a ShortExtraFragment, because
     * onClick casts to both types.
     */
    public ParseLinkListener(ShortExtraDialog dialog, EditText input, VoiceFactoryWrapper callback) {
        this.dialog = dialog;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        if (!TextUtils.isEmpty(input.getText().toString().trim())) {
            if (callback != null) {
                String link = input.getText().toString().trim();
                ShortExtraFragment fragment = (ShortExtraFragment) ((VoiceFactoryWrapper) callback).target;
                LoadingHelper.dismiss(fragment.requireActivity());
                LoadingHelper.show(fragment.requireActivity(), "\u63d0\u53d6\u4e2d...");
                LinkReq req = new LinkReq();
                req.setLink(link);
                // The result is observed with the fragment as lifecycle owner, so its delivery is
                // tied to that fragment's lifecycle.
                fragment.loader.getRingApi().getAudio(req)
                        .observe(fragment, new BaseObserver<>(new LinkResultCallback(fragment)));
            }
            // The dialog closes even when callback is null, and in that case nothing is sent.
            dialog.dismiss();
        } else {
            ToastUtil.show("\u8bf7\u8f93\u5165\u6216\u590d\u5236\u77ed\u94fe\u63a5\u5185\u5bb9");
        }
    }
}
