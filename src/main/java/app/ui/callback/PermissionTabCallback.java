/*
 * Serves as both a permission result callback and a tab configuration strategy. permissionState
 * branches on the action code: 0 opens a recording panel on a RecordFragment when the permission
 * is granted, and any other code drives a SettingPopupWindow. onConfigureTab ignores the action
 * code and always treats the target as a MineFragment, building a custom view for each tab the
 * mediator asks for.
 */
package app.ui.callback;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.VoiceCompleteListener;

import VelriRio.SettingPopupWindow;
import app.ui.dialog.RecordPanel;
import app.util.ToastUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belrerix.com.R;
import com.belrerix.com.data.CommonListener;
import com.belrerix.com.ui.custom.RecordFragment;
import com.belrerix.com.ui.mine.view.MineFragment;

public final class PermissionTabCallback implements CommonListener.IOnPermissionCallBack, TabLayoutMediator.TabConfigurationStrategy {

    public final int action;
    public final Object target;

    public PermissionTabCallback(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void permissionState(boolean z) {
        switch (this.action) {
            case 0:
                RecordFragment recordFragment = (RecordFragment) this.target;
                if (z) {
                    // The panel is anchored at the bottom of the fragment's root layout with no
                    // offset; a denial falls through and does nothing.
                    new RecordPanel(recordFragment.getActivity(), new VoiceCompleteListener(recordFragment)).showAtLocation(recordFragment.binding.rootLayout, Gravity.BOTTOM, 0, 0);
                    return;
                }
                return;
            default:
                SettingPopupWindow permissionPanel = (SettingPopupWindow) this.target;
                if (z) {
                    // The requested flag makes only the first grant save the choices and jump
                    // to the result. Later grants are ignored.
                    if (!permissionPanel.requested) {
                        permissionPanel.requested = true;
                        permissionPanel.refreshState();
                        permissionPanel.jumpToResult(true, true);
                        return;
                    }
                    return;
                }
                // A denial shows a failure toast through the panel's activity, whatever the
                // requested flag holds.
                ToastUtil.show(permissionPanel.activity, "权限设置失败");
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        MineFragment mineFragment = (MineFragment) this.target;
        // A fresh tab_item view is inflated for every tab, and the title comes from tabTitles at
        // the same index, so the array needs an entry for each tab position.
        View inflate = View.inflate(mineFragment.getActivity(), R.layout.tab_item, null);
        TextView textView = (TextView) inflate.findViewById(R.id.txt_title);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.img_disc);
        textView.setText(mineFragment.tabTitles[i]);
        // Only the first tab gets 14sp text (one-argument setTextSize uses sp), the visible
        // indicator image, opaque black colour and bold type; other tabs keep the layout's
        // defaults.
        if (i == 0) {
            textView.setTextSize(14.0f);
            imageView.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#FF000000"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        tab.setCustomView(inflate);
    }
}
