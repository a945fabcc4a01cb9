/*
 * Swapping the arguments to Boolean.compare sorts isUsing true ahead of false; for example,
 * compare(unused, used) returns 1.
 */
package app.ringtone;

import com.belrerix.com.data.entity.VoiceBaseInfo;

import java.util.Comparator;

/**
 * Orders a saved-voice list with the voices in use first; the others keep their order.
 */
public class VoiceComparator implements Comparator<VoiceBaseInfo> {
    @Override
    public int compare(VoiceBaseInfo first, VoiceBaseInfo second) {
        return Boolean.compare(second.isUsing, first.isUsing);
    }
}
