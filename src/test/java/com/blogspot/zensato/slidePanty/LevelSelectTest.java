/*
 * Checks the level menu. Levels unlock one at a time, sixteen to a page, and the gallery and next
 * page follow the clears. The test also covers the reset on database upgrade, the small images on
 * narrow screens, exit, and the banner. Each check of stored clears reopens the menu, since it
 * reads them only when created.
 */
package com.blogspot.zensato.slidePanty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.blogspot.zensato.lib.puzzleViewPrefs;

import java.lang.reflect.Constructor;

import net.nend.android.NendAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
    /**
     * The statics are set before the activity is built because the menu reads them while laying
     * out; 320 picks the normal images and 240 the small ones.
     */
    static pzlMain open(int width) {
        puzzleViewPrefs.width = width;
        puzzleViewPrefs.puzzleSize = 300;
        return Robolectric.buildActivity(pzlMain.class).setup().get();
    }

    static int image(ImageButton b) {
        // The resource id that the button's drawable was made from.
        return shadowOf(b.getDrawable()).getCreatedFromResId();
    }

    static ImageButton button(pzlMain m, int id) {
        return (ImageButton) m.findViewById(id);
    }

    @Test
    public void levelsOpenOneAfterAnother() {
        pzlMain m = open(320);
        assertTrue(button(m, R.id.btn01).isEnabled());
        assertEquals(R.drawable.btn_next, image(button(m, R.id.btn01)));
        assertFalse(button(m, R.id.btn02).isEnabled());
        assertFalse(button(m, R.id.galleryButton).isEnabled());
        assertFalse(button(m, R.id.nextButton).isEnabled());
        assertFalse(button(m, R.id.prevButton).isEnabled());

        for (int i = 1; i <= 15; i++) {
            m.writeDB(String.format("LV%02d", i), 1);
        }
        m = open(320);
        // After fifteen clears, level 15 shows as done and level 16 as next. The gallery opens,
        // but the next page stays off until level 16 is cleared too.
        assertEquals(R.drawable.btn_normal, image(button(m, R.id.btn15)));
        assertEquals(R.drawable.btn_next, image(button(m, R.id.btn16)));
        assertTrue(button(m, R.id.galleryButton).isEnabled());
        assertFalse(button(m, R.id.nextButton).isEnabled());

        m.writeDB("LV16", 1);
        m = open(320);
        button(m, R.id.nextButton).performClick();
        // The second page swaps the background and reuses the same buttons, so btn01 there starts
        // level 17.
        assertEquals(R.drawable.menu_bg1, shadowOf(m.findViewById(R.id.pzlselectpanel).getBackground()).getCreatedFromResId());
        assertTrue(button(m, R.id.btn01).isEnabled());
        assertFalse(button(m, R.id.btn02).isEnabled());
        assertTrue(button(m, R.id.prevButton).isEnabled());

        button(m, R.id.btn01).performClick();
        Intent play = shadowOf(m).getNextStartedActivity();
        assertEquals(puzzleGameAct.class.getName(), play.getComponent().getClassName());
        assertEquals(17, play.getIntExtra("PUZZLEID", 0));
    }

    @Test
    public void anUpgradeStartsTheLevelsAfresh() throws Exception {
        pzlMain m = open(320);
        m.writeDB("LV01", 1);
        // DBHelper is a private nested class, reached by reflection through its Context
        // constructor.
        Constructor<?> helper = Class.forName(pzlMain.class.getName() + "$DBHelper").getDeclaredConstructor(Context.class);
        helper.setAccessible(true);
        SQLiteOpenHelper h = (SQLiteOpenHelper) helper.newInstance(m);
        // Upgrading from 1 to 2 wipes the stored clears, and the later write and read show that
        // the table can be used again.
        h.onUpgrade(h.getWritableDatabase(), 1, 2);
        h.close();
        assertEquals(0, m.readDB("LV01"));
        m.writeDB("LV01", 1);
        assertEquals(1, m.readDB("LV01"));
    }

    @Test
    public void narrowScreensGetTheSmallLayout() {
        pzlMain m = open(240);
        assertEquals(R.drawable.mini_btn_next, image(button(m, R.id.btn01)));
        assertEquals(R.drawable.mini_btn_normal_disable, image(button(m, R.id.btn02)));
    }

    @Test
    public void exitClosesTheGame() {
        pzlMain m = open(320);
        button(m, R.id.exitButton).performClick();
        assertTrue(m.isFinishing());
    }

    @Test
    public void screensWithAMainlayoutGetTheBanner() {
        ViewGroup main = (LinearLayout) open(320).findViewById(R.id.mainlayout);
        // The banner is added as the last child of mainlayout.
        assertTrue(main.getChildAt(main.getChildCount() - 1) instanceof NendAdView);
    }
}
