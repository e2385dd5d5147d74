/*
 * Builds an ad banner for a fixed spot id and key and appends it to the calling activity's
 * mainlayout view; finishAdv does nothing.
 */
package com.blogspot.zensato.slidePanty;

import android.app.Activity;
import android.widget.LinearLayout;

import net.nend.android.NendAdView;

public class advBase {
    public static final String MedibaAdvId = "YOUR_MEDIBA_ADV_ID";
    public static final int NEND_SPOTID = 15279;
    public static final String NEND_APIKEY = "YOUR_NEND_API_KEY";

    public void initAdv(Activity a) {
        LinearLayout ll = (LinearLayout)a.findViewById(R.id.mainlayout);
        NendAdView nav = new NendAdView(a, NEND_SPOTID, NEND_APIKEY);
        // If the layout has no mainlayout view, the banner is built but never shown.
        if (ll != null) {
            ll.addView(nav);
        }
    }
    
    public void finishAdv() {
    }
}
