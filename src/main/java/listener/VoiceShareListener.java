/*
 * Forwards each click to one VoiceInfoClickListener built from the adapter and the row's
 * LocalVoiceInfo; unlike the set button's wrapper, it needs no view holder.
 */
package listener;

import android.view.View;

import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.adapter.CustomAdapter;

import miteDor.VoiceInfoClickListener;

/** A custom row's edit button under the name CustomAdapter uses; it is miteDor.VoiceInfoClickListener. */
public final class VoiceShareListener implements View.OnClickListener {
    public final VoiceInfoClickListener click;

    public VoiceShareListener(CustomAdapter adapter, LocalVoiceInfo info) {
        this.click = new VoiceInfoClickListener(adapter, info);
    }

    @Override
    public void onClick(View view) {
        click.onClick(view);
    }
}
