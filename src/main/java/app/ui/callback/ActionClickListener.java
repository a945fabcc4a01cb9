/*
 * Handles two click actions chosen by the type code given at construction, with the target cast to
 * the class that code expects. Type 0 gates recording in a RecordFragment behind login, then VIP
 * status, then the record-audio permission, opening the login screen or a membership popup when a
 * check fails. Any other type submits feedback from a FeedbackActivity after checking that both
 * the content and contact fields are filled.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import VelriRio.PermissionDialog;
import app.ui.login.LoginNavigator;
import miteDor.VoicePlayPermissionListener;

import com.belrerix.com.R;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.ui.custom.RecordFragment;
import com.belrerix.com.ui.mine.view.FeedbackActivity;
import com.belrerix.com.widget.dialog.OpenDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RecordFragment recordFragment = (RecordFragment) this.target;
                // The voice store is attached before any check, so this runs on every click, even
                // when login or VIP status then stops the flow.
                recordFragment.voiceStore.attach(recordFragment, recordFragment.requireActivity());
                if (!AccountSp.isLogin()) {
                    LoginNavigator.openLogin(recordFragment.requireActivity());
                    return;
                } else if (!AccountSp.isVipAvailable()) {
                    new OpenDialog(recordFragment.requireActivity()).showPopupWindow();
                    return;
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(recordFragment.getActivity(), "该功能需要使用录音权限,用于录制音频作为自定义铃声,不授权该权限不影响其它功能使用");
                    String[] permissionArr = {"android.permission.RECORD_AUDIO"};
                    boolean hasPermission = true;
                    for (int i = 0; i < 1; i++) {
                        // -1 is PackageManager.PERMISSION_DENIED; with the one-element array,
                        // hasPermission ends false only when recording isn't granted yet.
                        if (ContextCompat.checkSelfPermission(recordFragment.requireActivity(), permissionArr[i]) == -1) {
                            hasPermission = false;
                        }
                    }
                    // The explanation dialog is shown only when the permission is missing, but the
                    // request below is made either way, and the same dialog is handed to the
                    // result listener.
                    if (!hasPermission) {
                        permissionDialog.show();
                    }
                    recordFragment.requestPermissions(new VoicePlayPermissionListener(recordFragment, permissionDialog), "android.permission.RECORD_AUDIO");
                    return;
                }
            default:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                String content = feedbackActivity.binding.editContent.getText().toString();
                // Content is checked first, so with both fields empty only the missing-content
                // message appears.
                if (TextUtils.isEmpty(content)) {
                    feedbackActivity.showToast(feedbackActivity.getString(R.string.feedback_content_null));
                    return;
                }
                String contact = feedbackActivity.binding.editContact.getText().toString();
                if (!TextUtils.isEmpty(contact)) {
                    // The second argument is the contact, a space, a fixed label, "=" and the
                    // stored nickname; for contact "123" it starts "123 ".
                    feedbackActivity.model.submitFeedback(content, contact + " 来自账号的留言=" + UserDataSp.getNickname());
                    return;
                }
                // Reached only with non-empty content and an empty contact.
                feedbackActivity.showToast(feedbackActivity.getString(R.string.feedback_contact_null));
        }
    }
}
