/*
 * Static measures shared across screens, zero until set; puzzleView sizes itself from puzzleSize.
 */
package com.blogspot.zensato.lib;

/**
 * Screen measures taken by splashAct: the usable width and height in pixels, and the side of the
 * square puzzle board.
 */
public class puzzleViewPrefs {
    public static int width = 0;
    public static int height = 0;
    public static int puzzleSize = 0;
}
