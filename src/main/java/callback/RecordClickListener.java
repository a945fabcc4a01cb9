/*
 * Every click goes to one ActionClickListener created from the same type and target, with the view
 * passed on unchanged.
 */
package callback;

import android.view.View;

import app.ui.callback.ActionClickListener;

/** The record button's click under the name RecordFragment uses; it is app.ui.callback.ActionClickListener. */
public final class RecordClickListener implements View.OnClickListener {
    public final ActionClickListener action;

    public RecordClickListener(int type, Object target) {
        this.action = new ActionClickListener(type, target);
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
    }
}
