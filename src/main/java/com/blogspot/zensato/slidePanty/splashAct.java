/*
 * Shows a splash layout for 1.5 seconds, then starts pzlMain and closes itself. When the window
 * gains focus it measures the splash layout and stores the width, height and a square puzzle size
 * in puzzleViewPrefs, which pzlMain later reads to choose its layout.
 */
package com.blogspot.zensato.slidePanty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.blogspot.zensato.lib.Util;
import com.blogspot.zensato.lib.puzzleViewPrefs;

public class splashAct extends Activity{
	private Handler hdl = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Util.setFullscreenMode(this);
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView( R.layout.splash );
		
		// Runs splashHandler on the main thread after 1500 ms.
		hdl.postDelayed( new splashHandler(), 1500 );
	}
	@Override
	public void onWindowFocusChanged (boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		int w = findViewById( R.id.splashlayout ).getWidth();
		int h = findViewById( R.id.splashlayout ).getHeight();
		
		// Side of the largest square that fits, minus 20; a 480 by 800 area gives 480 - 20 = 460.
		puzzleViewPrefs.puzzleSize = ( (w > h) ? h : w ) - 20;
		puzzleViewPrefs.width = w;	// ステータスバー等を除いた実稼動領域
		puzzleViewPrefs.height = h;
	}	
	@Override
	protected void onDestroy() {
		// Leaving the splash before its delay ends opens no main screen.
		hdl.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	class splashHandler implements Runnable {
		@Override
		public void run(){
			Intent i = new Intent(getApplication(), pzlMain.class );
			startActivity(i);
			finish();
		}
	}

}
