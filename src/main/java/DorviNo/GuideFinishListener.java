/*
 * Closes the guide screen when the button it is attached to is clicked, by finishing the
 * GuideActivity it was given at construction.
 */
package DorviNo;

import android.view.View;

import com.belrerix.com.ui.mine.view.GuideActivity;

/**
 * 新手引导页面的按钮点击事件
 *
 */
public final class GuideFinishListener implements View.OnClickListener {
    public final GuideActivity guideActivity;

    public GuideFinishListener(GuideActivity guideActivity) {
        this.guideActivity = guideActivity;
    }

    @Override
    public void onClick(View v) {
        guideActivity.finish();
    }
}
