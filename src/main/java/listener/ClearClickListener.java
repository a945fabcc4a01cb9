/*
 * Forwards clicks to a renrarex.ActionClickListener; the target is cast to KeyEvent.Callback, so
 * it must be such an object (an Activity or a View), or the constructor throws ClassCastException.
 */
package listener;

import android.view.KeyEvent;
import android.view.View;

import renrarex.ActionClickListener;

/**
 * The search box's clear button under the name SearchActivity uses; it is
 * renrarex.ActionClickListener (kind 1 empties the box).
 */
public final class ClearClickListener implements View.OnClickListener {
    public final ActionClickListener action;

    public ClearClickListener(Object target, int kind) {
        this.action = new ActionClickListener((KeyEvent.Callback) target, kind);
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
    }
}
