/*
 * Opens the about screen from the main menu and checks what it shows: the version label, the page
 * loaded into the WebView and a non-empty asset file. It then checks that the menu button closes
 * the screen.
 */
package com.blogspot.zensato.slidePanty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void aboutShowsTheVersionAndThePageAndClosesOnBack() throws Exception {
        pzlMain m = LevelSelectTest.open(320);
        m.findViewById(R.id.aboutButton).performClick();
        // The click only records the intent, so the test builds aboutAct from it by hand.
        Intent intent = shadowOf(m).getNextStartedActivity();
        aboutAct a = Robolectric.buildActivity(aboutAct.class, intent).setup().get();

        assertEquals("版本号 1.0", ((TextView) a.findViewById(R.id.versiontxt)).getText().toString());
        WebView wv = (WebView) a.findViewById(R.id.aboutWebView);
        assertEquals("file:///android_asset/about.html", shadowOf(wv).getLastLoadedUrl());
        try (InputStream page = a.getAssets().open(a.getString(R.string.html_page_about))) {
            // read returns -1 at end of file, so a value above 0 shows that the asset has at least
            // one byte.
            assertTrue(page.read() > 0);
        }

        a.findViewById(R.id.menubutton).performClick();
        assertTrue(a.isFinishing());
    }
}
