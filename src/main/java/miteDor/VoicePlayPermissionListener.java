/*
 * Implements two callbacks over the same two Object fields, with each method casting them to its
 * own types. An instance built for one role throws ClassCastException if the other callback fires,
 * so each instance must be registered for one role only.
 */
package miteDor;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.PermissionTabCallback;

import com.belrerix.com.base.BaseFragment;
import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.adapter.CustomAdapter;
import com.belrerix.com.ui.custom.RecordFragment;

import VelriRio.PermissionDialog;

/**
 * Shared listener: as a play listener the two values are a CustomAdapter and its LocalVoiceInfo,
 * as a permission callback they are a RecordFragment and the dialog it shows.
 */
public final class VoicePlayPermissionListener implements CommonListener.IOnVoicePlayListener,
        CommonListener.IOnPermissionCallBack {
    public final Object adapter;
    public final Object voiceInfo;

    public VoicePlayPermissionListener(Object adapter, Object voiceInfo) {
        this.adapter = adapter;
        this.voiceInfo = voiceInfo;
    }

    @Override
    public final void onPlayComplete() {
        RecyclerView.Adapter adapter = (CustomAdapter) this.adapter;
        VoiceBaseInfo voiceInfo = (LocalVoiceInfo) this.voiceInfo;
        // Throws NullPointerException if the adapter is null, before the item's flag is touched.
        adapter.getClass();
        voiceInfo.isPlay = false;
        // Only the flag changes, so the whole list is refreshed to redraw the row as stopped.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void permissionState(boolean granted) {
        BaseFragment fragment = (RecordFragment) this.adapter;
        Dialog dialog = (PermissionDialog) this.voiceInfo;
        // Throws NullPointerException if the fragment is null, before the dialog is touched.
        fragment.getClass();
        // The dialog is dismissed only while it is showing, so one that is already closed is left
        // alone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // On a grant, all-files access is requested through a PermissionTabCallback built with 0
        // and the fragment; on a denial, only the dialog is closed.
        if (granted) {
            fragment.requestPermissions(new PermissionTabCallback(0, fragment),
                    "android.permission.MANAGE_EXTERNAL_STORAGE");
        }
    }
}
