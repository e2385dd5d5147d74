/*
 * A Robolectric shadow for WallpaperManager that answers the desired minimum width and height with
 * the system display's pixel size. It takes effect only where a test's Robolectric config lists
 * it.
 */
package com.blogspot.zensato.slidePanty;

import android.app.WallpaperManager;
import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * Host part: answers the wallpaper's desired size with the screen's, as a device does; the
 * default shadow answers 0.
 */
@Implements(WallpaperManager.class)
public class ShadowDesiredWallpaper extends ShadowWallpaperManager {
    @Implementation
    protected int getDesiredMinimumWidth() {
        // Resources.getSystem() needs no Context, so the shadow can answer without its own.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
