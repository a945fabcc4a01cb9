/*
 * Thin wrapper on the specialvoice PreferenceHelper: load and save use a list label as the key and
 * pass untyped values through getObject and putObject. save takes the value first and the label
 * second.
 */
package voicemanager;

import android.content.Context;

import app.ringtone.PreferenceHelper;

/**
 * The "specialvoice" store of the local voice lists (the one VoiceSettingsUtils keeps them in),
 * read and written per list label.
 */
public class VoiceStorage extends PreferenceHelper {

    public VoiceStorage(Context context) {
        super(context);
    }

    public Object load(String label) {
        return getObject(label);
    }

    public void save(Object value, String label) {
        putObject(value, label);
    }
}
