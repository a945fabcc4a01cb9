/*
 * Shadows WallpaperManager, keeping the last suggested size in static fields and returning it as
 * the desired minimum width and height. Because the fields are static, every instance shares them,
 * and both read zero until a size is suggested.
 */
package com.belrerix.com.ring;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * The system wallpaper service's part (the host's): it keeps the size a wallpaper suggests and
 * reports it back as the desired size, as the device's service does.
 */
@Implements(WallpaperManager.class)
public class WallpaperServiceHost extends ShadowWallpaperManager {
    private static int width;
    private static int height;

    @Implementation
    protected void suggestDesiredDimensions(int desiredWidth, int desiredHeight) {
        width = desiredWidth;
        height = desiredHeight;
    }

    @Implementation
    protected int getDesiredMinimumWidth() {
        return width;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return height;
    }
}
