/*
 * Builds one NavigationClickListener from a target and a kind and forwards every click to it; the
 * constructor takes the target first, unlike ContentClickAction.
 */
package home;

import android.view.View;

import app.home.NavigationClickListener;

/**
 * The alarm shortcut's click under the name HomeFragment uses; it is app.home.NavigationClickListener.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final NavigationClickListener action;

    public ToggleClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.action = new NavigationClickListener(target, kind);
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
    }
}
