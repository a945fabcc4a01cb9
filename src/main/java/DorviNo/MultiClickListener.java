/*
 * One click listener shared by two unrelated views, with its behaviour picked by the type given at
 * construction. target must be the class that type expects, or the cast in onClick throws
 * ClassCastException.
 */
package DorviNo;

import android.content.Intent;
import android.view.View;

import login.LoginHelper;

import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.mine.view.MineFragment;
import com.belrerix.com.ui.mine.view.VipActivity;
import com.luck.picture.lib.widget.FolderPopWindow;

/**
 * 合并的点击监听器（按类型分发到不同的处理逻辑）
 *
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * 0 means target is a MineFragment; any other value means it is a FolderPopWindow.
     */
    public final int type;
    public final Object target;

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                MineFragment fragment = (MineFragment) target;
                // Logged-out users get the login dialog, and logged-in users without an available
                // super VIP open VipActivity with request code 1. Users who already have it get no
                // action.
                if (!AccountSp.isLogin()) {
                    LoginHelper.showLoginDialog(fragment.requireActivity());
                } else if (!AccountSp.isSuperVipAvailable()) {
                    fragment.startActivityForResult(new Intent(fragment.requireActivity(), VipActivity.class), 1);
                }
                break;
            default:
                FolderPopWindow.onBackgroundClick((FolderPopWindow) target, view);
                break;
        }
    }

    public MultiClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
