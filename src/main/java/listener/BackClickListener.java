/*
 * Forwards every click to one ToggleFinishClickListener built from kind and target; the wrapper
 * only supplies the View.OnClickListener type.
 */
package listener;

import android.view.View;

import renrarex.ToggleFinishClickListener;

/**
 * The search screen's back button under the name SearchActivity uses; it is
 * renrarex.ToggleFinishClickListener (kind 1 closes SearchActivity).
 */
public final class BackClickListener implements View.OnClickListener {
    public final ToggleFinishClickListener action;

    public BackClickListener(int kind, Object target) {
        this.action = new ToggleFinishClickListener(kind, target);
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
    }
}
