/*
 * Draws the sliding puzzle and plays it on taps. initPuzzleView crops and scales the picture, lays
 * the tiles out in home order and shuffles them with random legal slides. onDraw paints the frame
 * and then each tile by its home rectangle in pict, and onTouchEvent slides the tapped tile. After
 * the winning slide it sets status and reports completeID through puzzleControl once.
 * puzzleViewPrefs.puzzleSize must be set before layout, and setPuzzleGameAct must be called before
 * the puzzle can be solved.
 */
package com.blogspot.zensato.lib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * The sliding puzzle board: puzzleViewPrefs.puzzleSize pixels square, the picture cut into
 * split x split tiles inside a frame, with one place empty.
 */
public class puzzleView extends View {
    /**
     * Frame border in pixels around the tile area, on every side.
     */
    private static final int FRAME = 8;
    private puzzleControl control = null;
    private Bitmap pict = null;
    private Bitmap frame = null;
    private int completeID;
    private int split;
    private int tile;
    // board[place] is the home place of the tile standing there; gapTile is the home of the
    // tile left out, and gap the place where it stands.
    private int[] board;
    private int gapTile;
    private int gap;
    private int status = 0;
    private boolean hint = false;
    private final Random random = new Random();

    public puzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPuzzleGameAct(puzzleControl c) {
        control = c;
    }

    /**
     * pictID is cut into the board, and completeID handed to callGallery once it is solved. blank
     * is the 1-based place of the tile left out as the gap (1 = top left). The board shows the
     * square of side min(width, height) at (offsetX, offsetY) of the picture, all four measured
     * as if the picture were width x height pixels.
     */
    public void initPuzzleView(int pictID, int frameID, int completeID, int blank, int split,
                               int offsetX, int offsetY, int width, int height) {
        Resources r = getResources();
        Bitmap src = BitmapFactory.decodeResource(r, pictID);
        // Scale factors from the nominal width x height to the decoded bitmap, which can be larger
        // on denser screens: a 960 x 620 bitmap with width 480 and height 310 gives sx = sy = 2,
        // so offsetX 85 starts the crop at 170 and the square is 620 pixels wide.
        float sx = (float)src.getWidth() / width;
        float sy = (float)src.getHeight() / height;
        int side = Math.min(width, height);
        Bitmap cut = Bitmap.createBitmap(src, (int)(offsetX * sx), (int)(offsetY * sy),
                                         (int)(side * sx), (int)(side * sy));
        this.split = split;
        // With puzzleSize 300 and split 3, tile = (300 - 16) / 3 = 94, so pict is 282 pixels
        // square. Pixels lost to integer division stay as frame.
        tile = (puzzleViewPrefs.puzzleSize - 2 * FRAME) / split;
        pict = Bitmap.createScaledBitmap(cut, tile * split, tile * split, true);
        frame = BitmapFactory.decodeResource(r, frameID);
        this.completeID = completeID;

        board = new int[split * split];
        for (int i = 0; i < board.length; i++) {
            board[i] = i;
        }
        gapTile = blank - 1;
        gap = gapTile;
        // Random legal slides keep the board solvable; they go on until it is out of order.
        for (int moves = 0; moves < board.length * 20 || solved(); ) {
            int place = random.nextInt(board.length);
            if (besideGap(place)) {
                slide(place);
                moves++;
            }
        }
        requestLayout();
        invalidate();
    }

    public void setHint(boolean h) {
        hint = h;
        invalidate();
    }

    /** 0 while the puzzle is unsolved, 1 once it is solved. */
    public int getStatus() {
        return status;
    }

    public void onFinish() {
        pict.recycle();
        frame.recycle();
        pict = null;
        frame = null;
    }

    private boolean besideGap(int place) {
        // The row and column distances must add up to 1, so with split 3 a tile at place 2 is not
        // beside a gap at place 3, even though the two are neighbouring indexes.
        return Math.abs(place / split - gap / split) + Math.abs(place % split - gap % split) == 1;
    }

    private void slide(int place) {
        // The tile at place moves into the gap, and place then holds the gap's home number, so
        // board remains a permutation of 0..n-1.
        board[gap] = board[place];
        board[place] = gapTile;
        gap = place;
    }

    private boolean solved() {
        for (int i = 0; i < board.length; i++) {
            if (board[i] != i) {
                return false;
            }
        }
        return true;
    }

    /**
     * origin is FRAME for a place on screen and 0 for a tile's home rectangle inside pict, which
     * has no frame.
     */
    private Rect tileRect(int place, int origin) {
        int left = origin + (place % split) * tile;
        int top = origin + (place / split) * tile;
        return new Rect(left, top, left + tile, top + tile);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(puzzleViewPrefs.puzzleSize, puzzleViewPrefs.puzzleSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pict == null) {
            return;
        }
        canvas.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), null);
        // During a hint, and once solved, the whole picture covers the tile area, gap included.
        if (hint || status != 0) {
            canvas.drawBitmap(pict, FRAME, FRAME, null);
            return;
        }
        for (int place = 0; place < board.length; place++) {
            if (board[place] != gapTile) {
                Rect to = tileRect(place, FRAME);
                // Shrinking each destination by one pixel per side leaves a two-pixel line of
                // frame between tiles; the gap place isn't drawn, so the frame shows there.
                to.inset(1, 1);
                canvas.drawBitmap(pict, tileRect(board[place], 0), to, null);
            }
        }
    }

    /** A tap first takes the hint away; else a tile beside the gap slides into it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, but only ACTION_DOWN acts, and nothing moves after the puzzle
        // is solved.
        if (event.getAction() != MotionEvent.ACTION_DOWN || status != 0) {
            return true;
        }
        if (hint) {
            setHint(false);
            return true;
        }
        // floor, not a cast, makes taps on the top or left frame negative: x = 5 gives (5 - 8) /
        // 94 = -0.03, so floor is -1 and the tap is rejected, where a cast would give 0.
        int col = (int)Math.floor((event.getX() - FRAME) / tile);
        int row = (int)Math.floor((event.getY() - FRAME) / tile);
        if (col >= 0 && col < split && row >= 0 && row < split && besideGap(row * split + col)) {
            slide(row * split + col);
            invalidate();
            if (solved()) {
                // status is set before the callback, so a later tap can't report completion a
                // second time.
                status = 1;
                control.callGallery(completeID);
            }
        }
        return true;
    }
}
