/*
 * Appends the row id to the external audio content URI; id 42 gives that URI followed by /42.
 */
package app.ringtone;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The content URI of one row of the external audio table.
 */
public final class AudioUriHelper {

    public static Uri getAudioUri(long id) {
        return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
    }
}
