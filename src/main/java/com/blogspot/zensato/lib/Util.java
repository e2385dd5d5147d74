/*
 * Static helpers for activities: one sets the fullscreen window flag, and the other reads the
 * app's versionName, with a fallback when the package can't be read.
 */
package com.blogspot.zensato.lib;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.WindowManager;

public class Util {
    /**
     * Hides the status bar. Call it before super.onCreate, while the window takes its flags.
     */
    public static void setFullscreenMode(Activity a) {
        // With the flag also passed as the mask, only the fullscreen bit changes and the window's
        // other flags are kept.
        a.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                               WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Returns the manifest's versionName, or an empty string when the package can't be read.
     */
    public static String getVersionName(Context c) {
        try {
            // Flags 0 asks for no extra package data, since only versionName is read.
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
