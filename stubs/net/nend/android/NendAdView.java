// Stand-in for the ad service's banner view, which is not rebuilt here: a plain empty view that
// shows no ad and makes no request.
package net.nend.android;

import android.content.Context;
import android.view.View;

public class NendAdView extends View {
    public NendAdView(Context context, int spotId, String apiKey) {
        super(context);
    }
}
