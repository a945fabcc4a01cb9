/*
 * Registers a pass-through loader for ComponentName. UnitModelLoader hands the model itself on as
 * the data, with no fetching, so the decoder receives the same ComponentName the caller loaded.
 */
package appicon;

import androidx.annotation.NonNull;

import android.content.ComponentName;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;

/**
 * Lets Glide load a ComponentName: the component itself is the data that AppIconDecoder turns into
 * the activity's icon.
 */
public final class AppIconModelLoaderFactory implements ModelLoaderFactory<ComponentName, ComponentName> {
    @NonNull
    @Override
    public ModelLoader<ComponentName, ComponentName> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return UnitModelLoader.Factory.<ComponentName>getInstance().build(multiFactory);
    }

    @Override
    public void teardown() {
    }
}
