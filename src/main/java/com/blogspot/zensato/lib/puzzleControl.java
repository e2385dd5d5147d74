package com.blogspot.zensato.lib;

/**
 * What the board reports to the activity that holds it.
 */
public interface puzzleControl {
    /** Called once when the picture is solved, with the picture to show as completed. */
    void callGallery(int pictID);
}
