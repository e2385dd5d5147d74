/*
 * Drives the app by hand instead of asserting anything. screens mirrors the activity back stack.
 * Each step acts on the top screen, then pops it if it finished, hands its result to the screen
 * below and pushes any activity it started. It then prints the screen and saves it as a PNG. Steps
 * come first from the steps property and then from the input file.
 */
package com.blogspot.zensato.slidePanty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game the way the launcher does, under Robolectric as the host, then plays the steps
 * given in -Dsteps (comma separated): a view id to click (btn01, nextButton, hintbutton, ...),
 * tap:X:Y on the puzzle board, or wait:MS; then those of -Dinput, a file or pipe read a line a
 * step. Each screen is printed and drawn to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    private final ArrayDeque<Activity> screens = new ArrayDeque<>();
    /**
     * Numbers the PNG files in the order the screens were drawn.
     */
    private int shot = 0;

    @Test
    public void play() throws Exception {
        // Window focus is delivered after setup, as a launch on a device would do.
        screens.push(Robolectric.buildActivity(splashAct.class).setup().windowFocusChanged(true).get());
        show("start");
        step("wait:1500");
        // An unset or empty property splits to one empty string, which the check skips.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (!step.isEmpty()) {
                step(step);
            }
        }
        if (System.getProperty("input") != null) {
            try (BufferedReader in = new BufferedReader(new FileReader(System.getProperty("input")))) {
                for (String line; (line = in.readLine()) != null; ) {
                    step(line.trim());
                }
            }
        }
    }

    private void step(String step) throws Exception {
        Activity top = screens.peek();
        String[] part = step.split(":");
        if (part[0].equals("wait")) {
            // Both a real sleep, for Timer threads, and a looper clock advance, for posted delays,
            // so both kinds of timed work come due.
            Thread.sleep(Long.parseLong(part[1]));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(part[1])));
        } else if (part[0].equals("tap")) {
            // X and Y are in the board's own pixels, frame included; only ACTION_DOWN is sent
            // because the board reacts only to that.
            top.findViewById(R.id.puzzleview).dispatchTouchEvent(MotionEvent.obtain(0, 0,
                    MotionEvent.ACTION_DOWN, Float.parseFloat(part[1]), Float.parseFloat(part[2]), 0));
        } else {
            // The view is looked up by its id name; an unknown or disabled one is reported and
            // skipped, and the step goes on.
            View v = top.findViewById(top.getResources().getIdentifier(step, "id", top.getPackageName()));
            if (v == null || !v.isEnabled()) {
                System.out.println(v == null ? "no " + step + " here" : step + " is off");
            } else {
                v.performClick();
            }
        }
        // The started intent is taken before the finished screen is popped, so a game that
        // finishes and starts completeAct in one tap leaves completeAct on top, with the menu
        // below having received the result.
        Intent next = shadowOf(top).getNextStartedActivity();
        if (top.isFinishing()) {
            screens.pop();
            if (!screens.isEmpty()) {
                shadowOf(screens.peek()).receiveResult(top.getIntent(), shadowOf(top).getResultCode(),
                        shadowOf(top).getResultIntent());
            }
        }
        if (next != null) {
            Class<?> c = Class.forName(next.getComponent().getClassName());
            screens.push(Robolectric.buildActivity(c.asSubclass(Activity.class), next).setup().get());
        }
        show(step);
    }

    private void show(String step) throws Exception {
        // Posted work runs first, so the drawing and the toast reflect the step.
        shadowOf(Looper.getMainLooper()).idle();
        if (screens.isEmpty()) {
            System.out.println(step + " -> the game is closed");
            return;
        }
        View root = screens.peek().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File f = new File("target/screens/" + (shot++) + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(step + " -> " + screens.peek().getClass().getSimpleName() + ", toast: "
                + ShadowToast.getTextOfLatestToast() + ", drawn in " + f);
    }
}
