/*
 * Warms Glide's cache for a cover URL, with the load tied to an Activity.
 */
package loader;

import android.app.Activity;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

/**
 * Fetches a ring's cover into Glide's cache ahead of the set-ringtone popup that shows it.
 */
public class CoverLoader {

    public void load(String url, Activity activity) {
        // An empty URL or a null or finishing activity is skipped, so no load starts for a screen
        // that is closing.
        if (TextUtils.isEmpty(url) || activity == null || activity.isFinishing()) {
            return;
        }
        Glide.with(activity).load(url).preload();
    }
}
