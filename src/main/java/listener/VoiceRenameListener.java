/*
 * Forwards each click on a custom row to one VoicePreviewListener, built from the adapter, the
 * row's LocalVoiceInfo and its view holder, so the click acts on the data captured when the
 * listener was created.
 */
package listener;

import android.view.View;

import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.adapter.CustomAdapter;
import com.belrerix.com.widget.recyclerview.base.RViewHolder;

import miteDor.VoicePreviewListener;

/** A custom row's set button under the name CustomAdapter uses; it is miteDor.VoicePreviewListener. */
public final class VoiceRenameListener implements View.OnClickListener {
    public final VoicePreviewListener click;

    public VoiceRenameListener(CustomAdapter adapter, LocalVoiceInfo info, RViewHolder holder) {
        this.click = new VoicePreviewListener(adapter, info, holder);
    }

    @Override
    public void onClick(View view) {
        click.onClick(view);
    }
}
