/*
 * Lets the user page through the pictures in prefs.pictID with an ImageSwitcher that fades between
 * them, wrapping around at both ends, and set the shown picture as the wallpaper. The IMGID intent
 * extra sets how many pictures may be shown, indexes 0 to maxID - 1, and savedPos holds the index
 * on screen. The buttons sit in an AutoInvisibleLayout overlay driven by a daemon Timer and a
 * Handler. The previous and next buttons call autoInvisible, while a tap on the picture stops that
 * and shows the overlay. makeView supplies the switcher's child views.
 */
package com.blogspot.zensato.slidePanty;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.blogspot.zensato.lib.AutoInvisibleLayout;
import com.blogspot.zensato.lib.ToastMaster;
import com.blogspot.zensato.lib.Util;

import java.io.IOException;
import java.util.Timer;

public class imageGallery extends Activity implements ViewSwitcher.ViewFactory, View.OnClickListener{  
	private static final String TAG = imageGallery.class.getName();
    /**
     * Exclusive upper bound for savedPos, read from the IMGID extra.
     */
    private int maxID = 0;
    /**
     * Index into prefs.pictID of the picture on screen; it starts at 0, so the gallery opens on
     * the first picture.
     */
    private int savedPos = 0;
    private ImageSwitcher mSwitcher;
    private ImageButton prevBt;
    private ImageButton forwardBt;
    private ImageButton wallPaperBt;
    private ImageButton backBt;
    private AutoInvisibleLayout aill;
    private Timer timer = null;
    private Handler handler = null;
    private advBase ab = new advBase();

    @Override
	public void onCreate(Bundle savedInstanceState) {
        Util.setFullscreenMode(this);
    	super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gallery);
		
		maxID = getIntent().getIntExtra("IMGID", 0);
        mSwitcher = (ImageSwitcher) findViewById(R.id.image_switcher01);
        // The factory must be set before setImageResource, because the switcher shows images in
        // the views that makeView builds for it.
        mSwitcher.setFactory(this);
        mSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        mSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
        mSwitcher.setOnClickListener(this);
        mSwitcher.setImageResource(prefs.pictID[savedPos]);

        backBt = (ImageButton)findViewById(R.id.backbutton);
        backBt.setOnClickListener(this);
		
		forwardBt = (ImageButton) findViewById(R.id.forwardbutton);
        forwardBt.setOnClickListener(this);

        prevBt = (ImageButton) findViewById(R.id.prevbutton);
        prevBt.setOnClickListener(this);
        
        wallPaperBt = (ImageButton) findViewById(R.id.wallpaperbutton);
        wallPaperBt.setOnClickListener(this);

        timer = new Timer(true);
        handler = new Handler();
     
        aill = (AutoInvisibleLayout)findViewById(R.id.mainlayout);
        aill.setHandlerAndTimer(handler, timer);
        aill.setFadeinAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
        aill.setFadeoutAnimation(AnimationUtils.loadAnimation(this, R.anim.fadeout));
        aill.setVisibility(View.VISIBLE);

        ab.initAdv(this);

        ToastMaster.makeText(this, "欢迎进入美眉拼图大作战", Toast.LENGTH_LONG).show();
    }

    public void onClick(View v) {
        if(v == forwardBt) {
            aill.autoInvisible();
            // Wraps past the end: with maxID 3 and savedPos 2, the check sets savedPos to -1 and
            // the pre-increment shows index 0.
            if (savedPos + 1 >= maxID) {
                savedPos = -1;
            }
            mSwitcher.setImageResource(prefs.pictID[++savedPos]);
        }
        else if (v == prevBt) {
            aill.autoInvisible();
            // Wraps before the start: with maxID 3 and savedPos 0, savedPos becomes 3 and the
            // pre-decrement shows index 2.
            if (savedPos - 1 < 0) {
                savedPos = maxID;
            }
            mSwitcher.setImageResource(prefs.pictID[--savedPos]);
        }
        else if (v == mSwitcher) {
            aill.stopAutoInvisible();
            aill.setVisibility(View.VISIBLE);
        }
        else if (v == wallPaperBt) {
            try {
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), prefs.pictID[savedPos]);
                WallpaperManager wm = WallpaperManager.getInstance(this);
                // Example: a 480x800 picture with a desired height of 960 is scaled to 576x960,
                // and the width is multiplied before dividing so integer division loses less.
                int dh = wm.getDesiredMinimumHeight();
                int bw = bmp.getWidth();
                int bh = bmp.getHeight();
                // scale to the wallpaper height, keeping the picture's aspect ratio
                Bitmap sbmp = Bitmap.createScaledBitmap(bmp, (bw * dh) / bh ,dh, true);
                bmp.recycle();
                // setWallpaper can throw IOException, which the empty catch swallows, so the toast
                // below is then skipped.
                setWallpaper(sbmp);
                ToastMaster.makeText(this, "改变墙纸", Toast.LENGTH_LONG).show();
          } catch (IOException e) {
          }
        }
        else if (v == backBt) {
        	finish();
        }
    }

    /**
     * Jumps straight to position, so later previous and next taps continue from there, and keeps
     * the overlay shown.
     */
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        savedPos = position;
        mSwitcher.setImageResource(prefs.pictID[position]);
        aill.stopAutoInvisible();
        aill.setVisibility(View.VISIBLE);
    }

    public void onNothingSelected(AdapterView parent) {
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Builds each ImageSwitcher child: an ImageView with a black background that fills its parent
     * and fits the picture inside it without cropping.
     */
    public View makeView() {
        ImageView i = new ImageView(this);
        i.setBackgroundColor(Color.BLACK);
        i.setScaleType(ImageView.ScaleType.FIT_CENTER);
        i.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.FILL_PARENT,
            FrameLayout.LayoutParams.FILL_PARENT));
        return i;
    }
 }
