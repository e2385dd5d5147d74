/*
 * Keeps one static Toast, so each makeText cancels the previous toast first; the caller still
 * calls show() on the one returned.
 */
package com.blogspot.zensato.lib;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes toasts one at a time: a new toast cancels the one still showing.
 */
public class ToastMaster {
    private static Toast sToast = null;

    public static Toast makeText(Context c, String text, int duration) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(c, text, duration);
        return sToast;
    }
}
