/*
 * Marks levels 1, 2, 3 and 5 as cleared, reopens the main menu so it reloads them and opens the
 * gallery. It then checks the browse order, the controls hiding and returning, the wallpaper's
 * size and content, and that back closes the screen.
 */
package com.blogspot.zensato.slidePanty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Reports which drawable resource the switcher's current image was made from.
     */
    static int shown(imageGallery g) {
        ImageView iv = (ImageView) ((ImageSwitcher) g.findViewById(R.id.image_switcher01)).getCurrentView();
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void galleryBrowsesTheClearedPicturesAndSetsTheWallpaper() throws Exception {
        pzlMain m = LevelSelectTest.open(320);
        m.writeDB("LV01", 1);
        m.writeDB("LV02", 1);
        m.writeDB("LV03", 1);
        m.writeDB("LV05", 1);
        // Reopened so the menu reads the newly written clears.
        m = LevelSelectTest.open(320);
        m.findViewById(R.id.galleryButton).performClick();
        imageGallery g = Robolectric.buildActivity(imageGallery.class, shadowOf(m).getNextStartedActivity()).setup().get();
        assertEquals("欢迎进入美眉拼图大作战", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.pict01, shown(g));
        g.findViewById(R.id.prevbutton).performClick();
        // Going back from pict01 wraps to pict03, so pict05 isn't among the browsed pictures even
        // though LV05 was written.
        assertEquals(R.drawable.pict03, shown(g));
        g.findViewById(R.id.forwardbutton).performClick();
        assertEquals(R.drawable.pict01, shown(g));
        g.findViewById(R.id.forwardbutton).performClick();
        assertEquals(R.drawable.pict02, shown(g));

        View controls = g.findViewById(R.id.mainlayout);
        // A real sleep past the layout's 3000 ms delay lets its Timer thread fire; idle then runs
        // the hide that was posted to the main looper.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, controls.getVisibility());
        g.findViewById(R.id.image_switcher01).performClick();
        assertEquals(View.VISIBLE, controls.getVisibility());

        g.findViewById(R.id.wallpaperbutton).performClick();
        WallpaperManager wm = WallpaperManager.getInstance(g);
        Bitmap wallpaper = shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(wm.getDesiredMinimumHeight(), wallpaper.getHeight());
        // The wallpaper keeps the picture's 480:310 shape at the desired height: a height of 620
        // gives a width of 960.
        assertEquals(480 * wallpaper.getHeight() / 310, wallpaper.getWidth());
        Bitmap shown = BitmapFactory.decodeResource(g.getResources(), R.drawable.pict02);
        // The centre pixels of the picture and of the wallpaper must match, so the wallpaper is
        // the whole picture scaled, not a crop.
        assertEquals(shown.getPixel(240, 155), wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
        assertEquals("改变墙纸", ShadowToast.getTextOfLatestToast());

        g.findViewById(R.id.backbutton).performClick();
        assertTrue(g.isFinishing());
    }
}
