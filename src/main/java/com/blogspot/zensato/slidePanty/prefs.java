/*
 * Static tables of level data indexed by level minus one; all of them must keep 48 entries in
 * step.
 */
package com.blogspot.zensato.slidePanty;

/**
 * Data of the 48 levels; entry n-1 belongs to level n. Each picture is 480 x 310; the board is cut
 * from the 310 x 310 square at (offsetX, offsetY) of it, into split x split tiles.
 */
public class prefs {
    public static final int[] pictID = {
        R.drawable.pict01, R.drawable.pict02, R.drawable.pict03, R.drawable.pict04, R.drawable.pict05, R.drawable.pict06, R.drawable.pict07, R.drawable.pict08,
        R.drawable.pict09, R.drawable.pict10, R.drawable.pict11, R.drawable.pict12, R.drawable.pict13, R.drawable.pict14, R.drawable.pict15, R.drawable.pict16,
        R.drawable.pict17, R.drawable.pict18, R.drawable.pict19, R.drawable.pict20, R.drawable.pict21, R.drawable.pict22, R.drawable.pict23, R.drawable.pict24,
        R.drawable.pict25, R.drawable.pict26, R.drawable.pict27, R.drawable.pict28, R.drawable.pict29, R.drawable.pict30, R.drawable.pict31, R.drawable.pict32,
        R.drawable.pict33, R.drawable.pict34, R.drawable.pict35, R.drawable.pict36, R.drawable.pict37, R.drawable.pict38, R.drawable.pict39, R.drawable.pict40,
        R.drawable.pict41, R.drawable.pict42, R.drawable.pict43, R.drawable.pict44, R.drawable.pict45, R.drawable.pict46, R.drawable.pict47, R.drawable.pict48
    };

    /**
     * Levels 1 to 16 use 3 x 3 tiles, 17 to 32 use 4 x 4, and 33 to 48 use 5 x 5.
     */
    public static final int[] split = {
        3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
        4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
        5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5
    };

    /**
     * 85 = (480 - 310) / 2 centres the 310-pixel square across the 480-pixel width.
     */
    public static final int[] offsetX = {
        85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85,
        85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85,
        85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85, 85
    };

    /**
     * 0 because the square's side equals the picture height of 310, so no vertical offset remains.
     */
    public static final int[] offsetY = {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    public static final String[] author = new String[48];
    public static final String[] title = new String[48];
    public static final String[] link = new String[48];

    static {
        for (int i = 0; i < 48; i++) {
            author[i] = "";
            // Titles follow the level number with two digits, so index 0 gets pict01 and index 47
            // gets pict48.
            title[i] = String.format("pict%02d", i + 1);
            link[i] = "";
        }
    }
}
