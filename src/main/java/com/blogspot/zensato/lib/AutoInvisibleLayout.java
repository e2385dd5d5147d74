/*
 * A LinearLayout that plays its fade-in whenever it is made visible and can hide itself a set time
 * later. autoInvisible puts a fresh HideTask on the shared Timer. When the task fires, it posts
 * back through the Handler, and the posted code hides the layout only if that task is still the
 * current hideTask. setHandlerAndTimer must come before autoInvisible, or the schedule call has no
 * timer.
 */
package com.blogspot.zensato.lib;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds a screen's controls over its picture. Showing it plays the fade-in; autoInvisible() fades
 * it out and hides it after a few seconds unless stopAutoInvisible() comes first.
 */
public class AutoInvisibleLayout extends LinearLayout {
    /**
     * Milliseconds, as Timer.schedule takes them: the controls hide 3000 ms after the latest
     * autoInvisible call.
     */
    private static final long HIDE_DELAY = 3000;
    private Handler handler = null;
    private Timer timer = null;
    private TimerTask hideTask = null;
    private Animation fadein = null;
    private Animation fadeout = null;

    public AutoInvisibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The timer waits out the delay; the handler's thread (the main one) hides the layout. */
    public void setHandlerAndTimer(Handler h, Timer t) {
        handler = h;
        timer = t;
    }

    public void setFadeinAnimation(Animation a) {
        fadein = a;
    }

    public void setFadeoutAnimation(Animation a) {
        fadeout = a;
    }

    @Override
    public void setVisibility(int visibility) {
        // The fade-in is started before the base call, so a layout that was already visible
        // replays it too.
        if (visibility == VISIBLE && fadein != null) {
            startAnimation(fadein);
        }
        super.setVisibility(visibility);
    }

    public void autoInvisible() {
        // Cancelling first makes repeated calls restart the delay instead of stacking tasks, so
        // only the newest task can hide the layout.
        stopAutoInvisible();
        hideTask = new HideTask();
        timer.schedule(hideTask, HIDE_DELAY);
    }

    public void stopAutoInvisible() {
        if (hideTask != null) {
            // cancel only stops a task that hasn't run yet; clearing the field is what stops one
            // that has already posted its hide.
            hideTask.cancel();
            hideTask = null;
        }
    }

    private class HideTask extends TimerTask {
        public void run() {
            handler.post(new Runnable() {
                public void run() {
                    // A stopAutoInvisible after the timer fired still keeps the controls.
                    if (hideTask != HideTask.this) {
                        return;
                    }
                    hideTask = null;
                    if (fadeout != null) {
                        startAnimation(fadeout);
                    }
                    // Calls the base method directly, so the override's fade-in check is bypassed.
                    AutoInvisibleLayout.super.setVisibility(INVISIBLE);
                }
            });
        }
    }
}
