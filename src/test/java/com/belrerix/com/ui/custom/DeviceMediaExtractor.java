/*
 * Widens Robolectric's MediaExtractor shadow through two private Robolectric fields read by
 * reflection: the static tracksMap, which records which paths have registered media, and the
 * per-instance trackSampleReadPositions array. Each override adds one step around the inherited
 * method: a check before setDataSource, and a reset after selectTrack.
 */
package com.belrerix.com.ui.custom;

import android.media.MediaExtractor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Map;

/**
 * Robolectric's extractor, closer to a device's in two ways the extract job meets: a file holding
 * no media is refused, and a track selected anew is read again from its start.
 */
@Implements(MediaExtractor.class)
public class DeviceMediaExtractor extends ShadowMediaExtractor {
    @Implementation
    @Override
    protected void setDataSource(String path) {
        Map<DataSource, ?> tracks = ReflectionHelpers.getStaticField(ShadowMediaExtractor.class, "tracksMap");
        if (!tracks.containsKey(DataSource.toDataSource(path))) {
            // raise rethrows the checked IOException without wrapping it, so a test sees the
            // exception MediaExtractor declares, and super is never reached for an unregistered
            // path.
            DeviceMediaExtractor.<RuntimeException>raise(new IOException("Failed to instantiate extractor."));
        }
        super.setDataSource(path);
    }

    /** MediaExtractor.setDataSource declares the IOException this shadow's override cannot. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable e) throws T {
        // T is inferred as RuntimeException at the call site, so this cast is unchecked and
        // erased, and the IOException itself is thrown.
        throw (T) e;
    }

    @Implementation
    @Override
    protected void selectTrack(int index) {
        super.selectTrack(index);
        int[] positions = ReflectionHelpers.getField(this, "trackSampleReadPositions");
        // Zero sends the next read back to the track's first sample, even if the track was read
        // before it was unselected.
        positions[index] = 0;
    }
}
