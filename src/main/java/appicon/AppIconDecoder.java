/*
 * A Glide decoder that turns a ComponentName into its activity's icon drawable, read from the
 * PackageManager. It accepts every ComponentName. A missing activity becomes an IOException, which
 * Glide treats as a failed load. The resource wrapper reports a fixed size and does nothing on
 * recycle.
 */
package appicon;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

import java.io.IOException;

/**
 * Decodes a ComponentName into the icon of that activity, read from the PackageManager.
 */
public final class AppIconDecoder implements ResourceDecoder<ComponentName, Drawable> {
    private final Context context;

    public AppIconDecoder(Context context) {
        // The application context is kept so that the decoder never holds an Activity past its
        // life.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull ComponentName source, @NonNull Options options) {
        // Returns true for any source, so whether the activity exists is checked only in decode.
        return true;
    }

    @Override
    public Resource<Drawable> decode(@NonNull ComponentName source, int width, int height, @NonNull Options options)
            throws IOException {
        Drawable icon;
        try {
            icon = context.getPackageManager().getActivityIcon(source);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IOException("No activity " + source.flattenToShortString(), e);
        }
        return new DrawableResource<Drawable>(icon) {
            @NonNull
            @Override
            public Class<Drawable> getResourceClass() {
                return Drawable.class;
            }

            @Override
            public int getSize() {
                // The icon belongs to the PackageManager; count it as one unit in the memory cache.
                return 1;
            }

            @Override
            public void recycle() {
            }
        };
    }
}
