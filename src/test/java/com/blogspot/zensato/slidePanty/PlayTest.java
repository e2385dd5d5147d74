/*
 * Plays level 1 through the real screens. It reads puzzleView's private fields by reflection and
 * finds the winning taps by a breadth-first search. The tests check the result handed back to the
 * menu, the stored clear, the unlocking of level 2, which taps move a tile, how a hint is drawn
 * and dropped, and the completion screen.
 */
package com.blogspot.zensato.slidePanty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.blogspot.zensato.lib.puzzleView;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * Works for the static FRAME too, since Field.get ignores the instance for static fields.
     */
    static Object read(puzzleView pv, String name) throws Exception {
        Field f = puzzleView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(pv);
    }

    /** Taps the middle of the given place of the board. */
    static void tap(puzzleView pv, int place) throws Exception {
        // With split 3, tile 94 and frame 8, place 5 is column 2, row 1, and is tapped at (8 + 188
        // + 47, 8 + 94 + 47) = (243, 149).
        int split = (Integer) read(pv, "split");
        int tile = (Integer) read(pv, "tile");
        int frame = (Integer) read(pv, "FRAME");
        pv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                frame + (place % split) * tile + tile / 2, frame + (place / split) * tile + tile / 2, 0));
    }

    /** The places to tap, in order, that bring the board home; found breadth first. */
    static int[] solution(int[] board, int gapTile, int split) {
        // Maps each reached board to its path from the start, where each char is a tapped place;
        // putIfAbsent both records a new board and skips one seen before.
        Map<String, String> from = new HashMap<>();
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        from.put(key(board), "");
        queue.add(board);
        // The board must not already be home and must be reachable, or the loop never returns; the
        // shuffle guarantees both. A 3 x 3 board has 181440 reachable states.
        while (true) {
            int[] b = queue.poll();
            String path = from.get(key(b));
            int gap = 0;
            while (b[gap] != gapTile) gap++;
            for (int place = 0; place < b.length; place++) {
                if (Math.abs(place / split - gap / split) + Math.abs(place % split - gap % split) != 1) continue;
                int[] next = b.clone();
                next[gap] = b[place];
                next[place] = gapTile;
                if (from.putIfAbsent(key(next), path + (char) place) != null) continue;
                // The goal is checked when a board is generated, so a board at home is never
                // queued.
                if (key(next).equals(key(home(b.length)))) {
                    return (path + (char) place).chars().toArray();
                }
                queue.add(next);
            }
        }
    }

    static String key(int[] b) {
        return java.util.Arrays.toString(b);
    }

    static int[] home(int n) {
        int[] b = new int[n];
        for (int i = 0; i < n; i++) b[i] = i;
        return b;
    }

    static puzzleGameAct play(pzlMain m, int levelButton) {
        m.findViewById(levelButton).performClick();
        return Robolectric.buildActivity(puzzleGameAct.class, shadowOf(m).getNextStartedActivity()).setup().get();
    }

    @Test
    public void solvingLevelOneStoresTheClearAndOpensLevelTwo() throws Exception {
        pzlMain m = LevelSelectTest.open(320);
        puzzleGameAct game = play(m, R.id.btn01);
        puzzleView pv = (puzzleView) game.findViewById(R.id.puzzleview);
        int[] board = (int[]) read(pv, "board");
        assertNotEquals(key(home(9)), key(board));
        // 0 is the gap tile the test takes for level 1; the search gets a copy of the board.
        for (int place : solution(board.clone(), 0, 3)) {
            assertEquals(0, pv.getStatus());
            tap(pv, place);
        }
        // board is the live array read by reflection, so the taps show up in it.
        assertArrayEquals(home(9), board);

        // Solving starts completeAct with the level's picture and finishes the game with RESULT 1.
        Intent complete = shadowOf(game).getNextStartedActivity();
        assertEquals(completeAct.class.getName(), complete.getComponent().getClassName());
        assertEquals(R.drawable.pict01, complete.getIntExtra("IMGID", 0));
        assertTrue(game.isFinishing());
        assertEquals(1, shadowOf(game).getResultIntent().getIntExtra("RESULT", 0));

        // The result is delivered by hand, as the menu would receive it on return.
        shadowOf(m).receiveResult(game.getIntent(), shadowOf(game).getResultCode(), shadowOf(game).getResultIntent());
        assertEquals(1, m.readDB("LV01"));
        assertEquals("图像添加到图库", ShadowToast.getTextOfLatestToast());
        assertTrue(m.findViewById(R.id.btn02).isEnabled());

        assertTrue(LevelSelectTest.open(320).findViewById(R.id.btn02).isEnabled());
    }

    @Test
    public void backReturnsNoClear() {
        pzlMain m = LevelSelectTest.open(320);
        puzzleGameAct game = play(m, R.id.btn01);
        game.findViewById(R.id.menubutton).performClick();
        assertTrue(game.isFinishing());
        // The default of -1 shows that RESULT was actually set to 0, not just missing.
        assertEquals(0, shadowOf(game).getResultIntent().getIntExtra("RESULT", -1));
        shadowOf(m).receiveResult(game.getIntent(), shadowOf(game).getResultCode(), shadowOf(game).getResultIntent());
        assertEquals(0, m.readDB("LV01"));
        assertFalse(m.findViewById(R.id.btn02).isEnabled());
    }

    @Test
    public void onlyATileBesideTheGapMoves() throws Exception {
        puzzleView pv = (puzzleView) play(LevelSelectTest.open(320), R.id.btn01).findViewById(R.id.puzzleview);
        int[] board = (int[]) read(pv, "board");
        int gap = (Integer) read(pv, "gap");
        int far = 0;
        while (Math.abs(far / 3 - gap / 3) + Math.abs(far % 3 - gap % 3) < 2) far++;
        String before = key(board);
        tap(pv, far);
        assertEquals(before, key(board));
        // The gap's neighbour in the same row: to the right in the left column, otherwise to the
        // left, so gap 3 gives 4 and gap 5 gives 4.
        int beside = gap % 3 == 0 ? gap + 1 : gap - 1;
        int moving = board[beside];
        tap(pv, beside);
        assertEquals(moving, board[gap]);
        assertEquals(beside, (int) (Integer) read(pv, "gap"));
    }

    @Test
    public void hintShowsThePictureUntilTheNextTap() throws Exception {
        puzzleGameAct game = play(LevelSelectTest.open(320), R.id.btn01);
        puzzleView pv = (puzzleView) game.findViewById(R.id.puzzleview);
        int gap = (Integer) read(pv, "gap");
        String before = key((int[]) read(pv, "board"));
        // The empty place shows the frame, so its colour is recorded before the hint covers it
        // with the picture.
        int gapColour = drawnAt(pv, gap);

        game.findViewById(R.id.hintbutton).performClick();
        assertNotEquals(gapColour, drawnAt(pv, gap));
        // Next to the gap, this tap would slide a tile, but during a hint it only removes the
        // hint, so the board stays the same.
        tap(pv, gap % 3 == 0 ? gap + 1 : gap - 1);
        assertEquals(gapColour, drawnAt(pv, gap));
        assertEquals(before, key((int[]) read(pv, "board")));
    }

    /** The colour the board draws in the middle of a place. */
    static int drawnAt(puzzleView pv, int place) throws Exception {
        // Draws the whole view offscreen and samples the centre of a place, assuming 3 x 3 tiles.
        Bitmap b = Bitmap.createBitmap(pv.getWidth(), pv.getHeight(), Bitmap.Config.ARGB_8888);
        pv.draw(new Canvas(b));
        int tile = (Integer) read(pv, "tile");
        int frame = (Integer) read(pv, "FRAME");
        return b.getPixel(frame + (place % 3) * tile + tile / 2, frame + (place / 3) * tile + tile / 2);
    }

    @Test
    public void completionScreenShowsThePictureAndClosesOnBack() {
        Intent intent = new Intent().putExtra("IMGID", R.drawable.pict01);
        completeAct c = Robolectric.buildActivity(completeAct.class, intent).setup().get();
        ImageView iv = (ImageView) c.findViewById(R.id.finishimg);
        assertEquals(R.drawable.pict01, shadowOf(iv.getDrawable()).getCreatedFromResId());
        iv.performClick();
        // Tapping the picture shows the controls.
        assertEquals(ImageView.VISIBLE, c.findViewById(R.id.mainlayout).getVisibility());
        c.findViewById(R.id.menubutton).performClick();
        assertTrue(c.isFinishing());
    }
}
