// Stand-in for an SDK 36 class that Robolectric's WallpaperManager shadow names; SDK 35 lacks it,
// and without it WallpaperManager can't load under the host. It is never used.
package android.app.wallpaper;

/**
 * Empty in this stub, unlike the SDK class, which carries wallpaper details.
 */
public class WallpaperDescription {
}
