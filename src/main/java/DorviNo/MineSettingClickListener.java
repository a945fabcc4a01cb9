/*
 * Opens SettingActivity from the mine page when the settings button is clicked, building the
 * intent from the fragment's host activity.
 */
package DorviNo;

import android.content.Intent;
import android.view.View;

import com.belrerix.com.ui.mine.view.MineFragment;
import com.belrerix.com.ui.mine.view.SettingActivity;

/**
 * 设置按钮点击事件
 *
 */
public final class MineSettingClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineSettingClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // requireActivity throws if the fragment is not attached when the click arrives.
        fragment.startActivity(new Intent(fragment.requireActivity(), SettingActivity.class));
    }
}
