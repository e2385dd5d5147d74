/*
 * Shows the finished puzzle picture full-screen, taking its resource id from the IMGID intent
 * extra. The menu button sits in an AutoInvisibleLayout overlay that is given a Timer, a Handler
 * and fade animations. Tapping the picture keeps the overlay shown, and the menu button closes the
 * screen.
 */
package com.blogspot.zensato.slidePanty;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.blogspot.zensato.lib.AutoInvisibleLayout;
import com.blogspot.zensato.lib.Util;

import java.util.Timer;

public class completeAct extends Activity implements View.OnClickListener {
    private static final String TAG = completeAct.class.getName(); 
    private int imgID = 0;
    private puzzleGameAct pga = null;
    private ImageView iv = null;
    private View backButton = null;
    private String link = null;
    private AutoInvisibleLayout aill = null;
    private Timer timer = null;
    private Handler handler = null;
      
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Util.setFullscreenMode(this);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.complete);
        
        backButton = findViewById(R.id.menubutton);
        backButton.setOnClickListener(this);

        iv = (ImageView)findViewById(R.id.finishimg);
        iv.setOnClickListener(this);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setImageResource(getIntent().getIntExtra("IMGID", 0));
        iv.invalidate();

        // Passing true makes the timer thread a daemon, so it does not keep the process alive; the
        // Handler is bound to the UI thread running onCreate.
        timer = new Timer(true);
        handler = new Handler();
     
        aill = (AutoInvisibleLayout)findViewById(R.id.mainlayout);
        aill.setHandlerAndTimer(handler, timer);
        aill.setFadeinAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
        aill.setFadeoutAnimation(AnimationUtils.loadAnimation(this, R.anim.fadeout));
        aill.setVisibility(View.VISIBLE);
    }

    public void setPuzzleGameAct(puzzleGameAct g) {
        pga = g;
    }
 
    public void onClick(View v) {
        // A tap on the picture stops the overlay from hiding itself and brings it back into view.
        if (v == iv) {
            aill.stopAutoInvisible();
            aill.setVisibility(View.VISIBLE);
        }
        else if (v == backButton) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the drawable reference, and cancels the timer so no scheduled task runs after the
        // activity is gone.
        iv.setImageDrawable(null);
        timer.cancel();
        super.onDestroy();
    }
}
