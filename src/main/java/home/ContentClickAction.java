/*
 * Forwards each click to one ActionClickListener built from kind and target, exposed as action so
 * subclasses and callers can reach it.
 */
package home;

import android.view.View;

import app.home.ActionClickListener;

/**
 * The charge shortcut's click under the name HomeFragment uses; it is app.home.ActionClickListener.
 */
public class ContentClickAction implements View.OnClickListener {
    public final ActionClickListener action;

    public ContentClickAction(int kind, Object target) {
        this.action = new ActionClickListener(kind, target);
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
    }
}
