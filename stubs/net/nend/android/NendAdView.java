// Stand-in for the ad service's banner view, which is not rebuilt here: a plain empty view that
// shows no ad, makes no request and takes no room.
package net.nend.android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NendAdView extends View {
    /**
     * spotId and apiKey are ignored here, while the real NendAdView uses them to request its
     * banner.
     */
    public NendAdView(Context context, int spotId, String apiKey) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }
}
