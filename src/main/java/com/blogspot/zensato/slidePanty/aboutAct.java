/*
 * Shows the about screen: a full-screen window with no title bar, an ad banner, the app version,
 * and a WebView that loads an HTML page from the app's assets. The page's file name comes from a
 * string resource, and the menu button closes the screen.
 */
package com.blogspot.zensato.slidePanty;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.blogspot.zensato.lib.Util;

public class aboutAct extends Activity {
    private static final String TAG = aboutAct.class.getName(); 
    private advBase ab = new advBase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Util.setFullscreenMode(this);
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is why the title is dropped
        // here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.about);

        // Runs after setContentView because initAdv looks up the mainlayout view in the inflated
        // layout.
        ab.initAdv(aboutAct.this);

        TextView verTv = (TextView)findViewById(R.id.versiontxt);
        if (verTv != null) {
            verTv.setText("版本号 " + Util.getVersionName(getApplicationContext()));
        }
        
        View backButton = findViewById(R.id.menubutton);
        backButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                finish();
            }
        });

        WebView wv = (WebView)findViewById(R.id.aboutWebView);
        wv.loadUrl("file:///android_asset/" + getResources().getString(R.string.html_page_about));
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setSupportZoom(false);
        settings.setBlockNetworkImage(false);
        // The page was loaded before these settings changed, so reloading makes it load again
        // under them.
        wv.reload();
    }

    @Override
    protected void onDestroy() {
        ab.finishAdv();           
        super.onDestroy();
    }
}
