/*
 * Runs one sliding puzzle. It picks the small or normal layout by puzzleViewPrefs.width, attaches
 * the ad banner and wires the back and hint buttons. It then sets up the puzzleView with the
 * picture, split and offsets stored in prefs for the puzzle named by the PUZZLEID extra. As a
 * puzzleControl it registers with the view, which can then call finishView or callGallery.
 * finishView hands the view's status and the puzzle id back to the starting activity and closes
 * this one, while callGallery first opens completeAct on the finished picture.
 */
package com.blogspot.zensato.slidePanty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.blogspot.zensato.lib.Util;
import com.blogspot.zensato.lib.puzzleControl;
import com.blogspot.zensato.lib.puzzleView;
import com.blogspot.zensato.lib.puzzleViewPrefs;

public class puzzleGameAct extends Activity implements View.OnClickListener, puzzleControl {
    
    private static final String TAG = puzzleGameAct.class.getName();      
    private puzzleView pv;
    private ImageButton backBt; 
    private ImageButton hintBt;
    private static final int REQUEST_TEXT = 0;          
    private int puzzleID;
    private advBase ab = new advBase();    

    @Override
    public void onCreate(Bundle icicle) {
        Util.setFullscreenMode(this);
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        // A puzzleViewPrefs.width below 320 selects the smaller layout.
        if (puzzleViewPrefs.width < 320) {
            setContentView(R.layout.smallpuzzleview);
        }
        else {
            setContentView(R.layout.puzzleview);
        }

        ab.initAdv(this);
        backBt = (ImageButton)findViewById(R.id.menubutton);
        if (backBt != null) {
            backBt.setOnClickListener(this);
        }

        hintBt = (ImageButton)findViewById(R.id.hintbutton);
        if (hintBt != null) {
            hintBt.setOnClickListener(this);
        }

        pv = (puzzleView)findViewById(R.id.puzzleview);
        if (pv != null) {
            pv.setPuzzleGameAct(this);
            // PUZZLEID is 1-based: each prefs array is read at puzzleID - 1, so PUZZLEID 3 uses
            // element 2.
            puzzleID = getIntent().getIntExtra("PUZZLEID", 0);
            pv.initPuzzleView(prefs.pictID[puzzleID - 1],
                              R.drawable.frame,
                              prefs.pictID[puzzleID - 1],
                              1,
                              prefs.split[puzzleID - 1],
                              prefs.offsetX[puzzleID - 1],
                              prefs.offsetY[puzzleID - 1],
                              480, 310);
        }
    }

    public void onClick(View v) {
        if (v == backBt) {
            finishView();
        }
        else if (v == hintBt) {
            pv.setHint(true);
        }
    }

    @Override
    protected void onDestroy() {
        ab.finishAdv();
        super.onDestroy();
    }

    public void finishView() {
        Intent i = new Intent();
        // The result must be set before finish() for the caller to receive it; the status is read
        // before pv.onFinish runs.
        i.putExtra("RESULT", pv.getStatus());
        i.putExtra("PUZZLEID", puzzleID);            
        setResult(RESULT_OK, i);
        pv.onFinish();
        finish();        
    }

    public void callGallery(int pictID) {
        Intent intent = new Intent(this, completeAct.class);
        intent.putExtra("IMGID", pictID);
        intent.putExtra("AUTHOR", prefs.author[puzzleID - 1]);
        intent.putExtra("TITLE", prefs.title[puzzleID - 1]);
        intent.putExtra("LINK", prefs.link[puzzleID - 1]);
        // Opens completeAct with the picture and this puzzle's author, title and link, then closes
        // this activity through finishView so the puzzle's result still reaches its caller.
        startActivityForResult(intent, REQUEST_TEXT);
        finishView();        
    }
}
