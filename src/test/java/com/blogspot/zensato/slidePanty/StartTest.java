/*
 * Drives splashAct under Robolectric. Once the window has focus, the test checks the sizes saved
 * in puzzleViewPrefs. It then advances the main looper 1.5 seconds and expects pzlMain to have
 * been started and the splash to be finishing.
 */
package com.blogspot.zensato.slidePanty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blogspot.zensato.lib.puzzleViewPrefs;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashMeasuresTheScreenThenOpensTheLevelSelect() {
        ActivityController<splashAct> splash = Robolectric.buildActivity(splashAct.class).setup();
        // setup() alone leaves the window unfocused, and the sizes are checked only after focus is
        // given.
        splash.windowFocusChanged(true);
        // 320 by 470 matches Robolectric's default screen.
        assertEquals(320, puzzleViewPrefs.width);
        assertEquals(470, puzzleViewPrefs.height);
        assertEquals(300, puzzleViewPrefs.puzzleSize);

        // The launch waits on the main looper and has not run until idleFor moves its clock 1500
        // ms ahead.
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(pzlMain.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
