package home;

import android.view.View;

import app.home.ActionClickListener;

/** The link popup's close button under the name ShortExtraDialog uses; it is app.home.ActionClickListener (kind 2). */
public final class TabClickListener implements View.OnClickListener {
    public final ActionClickListener action;

    public TabClickListener(int kind, Object target) {
        this.action = new ActionClickListener(kind, target);
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
    }
}
