/*
 * Drives MainActivity under Robolectric with native graphics and checks the game as the player
 * sees it. open starts the activity and clicks the first preview. tap turns cell coordinates into
 * screen points through boardMatrix, and type finds keyboard buttons by label and touches them.
 * The assertions then read App.game's cells, board pixel colours, toasts, dialogs and menu check
 * states. boardMatrix holds the transform of the last drawBoard, so point is only right after a
 * draw at the current zoom and pan; tap draws first for that reason.
 */
package alvolia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import base.App;
import talnetia.scanwordos.MainActivity;
import talnetia.scanwordos.R;

/**
 * Plays puzzles on the game screen as a user does: taps on the board, presses on the keyboard's
 * keys and buttons, and items of the action bar's menu. Under the English locale the screen opens
 * on English easy puzzle 1 (data/2/1/1, 8x8, content 3000 units wide).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameFragmentTest {
    /**
     * 3000 / 8 = 375 content units per cell, so the centre of cell (3, 2) is content point
     * (1312.5, 937.5).
     */
    private static final int CELL = 3000 / 8;
    /**
     * Fill that tests expect on cells of the selected word other than the cursor cell.
     */
    private static final int WORD = 0xFFB3E5FC;
    /**
     * Fill that tests expect on the cursor cell.
     */
    private static final int CURSOR = 0xFFFFEB3B;

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Overwritten by every drawBoard, and read by point and by the mapRadius checks.
     */
    private final Matrix boardMatrix = new Matrix();

    private void open() {
        // setup runs the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        GridView grid = activity.findViewById(R.id.previewView);
        // Clicking item 0 of the preview grid opens the first puzzle. The idle calls before and
        // after let posted work finish on both screens.
        grid.getAdapter().getView(0, null, grid).performClick();
        idle();
    }

    private static void idle() {
        // Runs every task that is due on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View board() {
        return activity.findViewById(R.id.xviewBoard);
    }

    /** Draws the board as the screen does and keeps the content-to-screen matrix of that draw. */
    private Bitmap drawBoard() {
        Bitmap bitmap = Bitmap.createBitmap(board().getWidth(), board().getHeight(), Bitmap.Config.ARGB_8888);
        // The board's draw asks for clip bounds, and at that moment the canvas matrix holds the
        // content-to-screen transform, which is copied out. If the draw never asks, boardMatrix
        // keeps its previous value.
        board().draw(new Canvas(bitmap) {
            @Override
            public boolean getClipBounds(Rect bounds) {
                getMatrix(boardMatrix);
                return super.getClipBounds(bounds);
            }
        });
        return bitmap;
    }

    /** Screen point of a cell's centre (dx = dy = 0.5) or of another point inside it. */
    private float[] point(int x, int y, float dx, float dy) {
        float[] point = {(x + dx) * CELL, (y + dy) * CELL};
        // Maps in place. Under a 2x scale with no pan, for example, (1312.5, 937.5) would become
        // (2625, 1875).
        boardMatrix.mapPoints(point);
        return point;
    }

    private int colorOf(int x, int y) {
        Bitmap bitmap = drawBoard();
        // Samples 15% in from the cell's top-left corner. For cell (3, 2) that is content point
        // (1181.25, 806.25). The int casts below truncate the mapped point to a pixel.
        float[] p = point(x, y, 0.15f, 0.15f);
        return bitmap.getPixel((int) p[0], (int) p[1]);
    }

    private static void touch(View view, float x, float y, long holdMillis) {
        long time = SystemClock.uptimeMillis();
        // Both events use the current uptime as down time, so a test's touches follow each other
        // in order.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        if (holdMillis > 0) {
            // Holding advances the paused looper's clock, so timed callbacks such as a long press
            // fire before the up event.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        }
        // The up event is stamped hold + 50 ms after the down; a plain tap gets down time + 50.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + holdMillis + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling that the touch posted.
        idle();
    }

    private void tap(int x, int y) {
        drawBoard();
        float[] p = point(x, y, 0.5f, 0.5f);
        touch(board(), p[0], p[1], 0);
    }

    private void type(String keys) {
        for (char key : keys.toCharArray()) {
            // Each character must be the label of a keyboard button. (5, 5) is in the button's own
            // coordinates, so it lands inside the key.
            touch(findKey(activity.findViewById(R.id.bodyKeyBoard), String.valueOf(key)), 5, 5, 0);
        }
    }

    private static View findKey(View view, String text) {
        if (view instanceof Button) {
            // contentEquals compares the characters of the label, whatever CharSequence type
            // getText returns.
            return text.contentEquals(((Button) view).getText()) ? view : null;
        }
        if (view instanceof ViewGroup) {
            // Depth-first, so the first matching button in child order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View key = findKey(((ViewGroup) view).getChildAt(i), text);
                if (key != null) {
                    return key;
                }
            }
        }
        return null;
    }

    private String letterAt(int x, int y) {
        // Reads the game model rather than the view. Tests expect "_" for an empty cell.
        return App.game.getCells()[x][y].toString();
    }

    private String clue() {
        return ((TextView) activity.findViewById(R.id.questionText)).getText().toString();
    }

    private String solved() {
        // Shows "solved/total", for example "0/16".
        return activity.progressText.getText().toString();
    }

    private static String toast() {
        // null when no toast has been shown in this test.
        return ShadowToast.getLatestToast() == null ? null : ShadowToast.getTextOfLatestToast();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private Menu menu() {
        return findToolbar(activity.getWindow().getDecorView()).getMenu();
    }

    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        // The instanceof test runs before the cast, so a leaf view ends the loop at once and gives
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Toolbar toolbar = findToolbar(((ViewGroup) view).getChildAt(i));
            if (toolbar != null) {
                return toolbar;
            }
        }
        return null;
    }

    private void choose(int itemId) {
        // Runs the item's action as if the user had picked it from the menu.
        menu().performIdentifierAction(itemId, 0);
        idle();
    }

    @Test
    public void tapShowsClueWordLetterBoxesAndKeyboard() {
        open();
        // 16 is the number of words in this puzzle; WORDS lists all of them.
        assertEquals("0/16", solved());
        // (3, 2) is the second cell of the 5-letter word at (2..6, 2) whose clue is "Home".
        tap(3, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.xinput).getVisibility());
        assertEquals("Home", clue());
        LinearLayout boxes = activity.findViewById(R.id.bodyKeyOpenLatter);
        assertEquals(5, boxes.getChildCount());
        // Every letter box shows 24dp square (48 px at xhdpi), empty or not.
        for (int i = 0; i < 5; i++) {
            assertEquals(48, boxes.getChildAt(i).getWidth());
            assertEquals(48, boxes.getChildAt(i).getHeight());
        }
        // The tapped cell takes the cursor fill, (6, 2) the word fill, and (3, 3), off the word,
        // stays white.
        assertEquals(CURSOR, colorOf(3, 2));
        assertEquals(WORD, colorOf(6, 2));
        assertEquals(Color.WHITE, colorOf(3, 3));
        // The English layout has Q but no Й.
        assertNotNull(findKey(activity.findViewById(R.id.bodyKeyBoard), "Q"));
        assertNull(findKey(activity.findViewById(R.id.bodyKeyBoard), "Й"));
        type("O");
        // The letter goes into box 1 because the cursor sits on the word's second cell.
        View typed = ((LinearLayout) activity.findViewById(R.id.bodyKeyOpenLatter)).getChildAt(1);
        assertEquals("O", ((TextView) typed.findViewById(R.id.letter_text)).getText().toString());
        assertEquals(48, typed.getWidth());
    }

    @Test
    @Config(qualifiers = "ru-w360dp-h640dp-xhdpi")
    public void pictureClueShowsWhatImageAndRussianKeyboard() {
        open();
        tap(1, 1);
        assertEquals(activity.getString(R.string.res_what_image), clue());
        // The picture word at (1, 1) has 4 letters.
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.bodyKeyOpenLatter)).getChildCount());
        assertNotNull(findKey(activity.findViewById(R.id.bodyKeyBoard), "Й"));
    }

    @Test
    public void typedLettersFillTheWordAreSavedAndCounted() {
        open();
        // Tapped, the clue shows the cursor on its word's first cell, where the letter goes.
        tap(1, 2);
        type("H");
        assertEquals("H", letterAt(2, 2));
        // After H at (2, 2) the cursor moves on to (3, 2).
        assertEquals(CURSOR, colorOf(3, 2));
        // The count only changes once the whole word is filled.
        assertEquals("0/16", solved());
        type("OUSE");
        assertEquals("HOUSE", letterAt(2, 2) + letterAt(3, 2) + letterAt(4, 2) + letterAt(5, 2) + letterAt(6, 2));
        assertEquals("1/16", solved());
        assertEquals(activity.getString(R.string.correct), toast());
        // 720 px is the 360dp screen width at xhdpi. If the bar spans it, 1/16 fills 45 px, so x =
        // 10 lies in the filled part and x = 100 in the empty part.
        Bitmap bar = Bitmap.createBitmap(720, 12, Bitmap.Config.ARGB_8888);
        activity.findViewById(R.id.xprogress).draw(new Canvas(bar));
        assertEquals(0xFF2E7D32, bar.getPixel(10, 6));
        assertEquals(0xFFECEFF1, bar.getPixel(100, 6));
        // A word finished wrong shows the other toast.
        tap(5, 1);
        // The word runs down from (5, 1), so the sixth letter X lands at (5, 6).
        type("ISLANX");
        assertEquals(activity.getString(R.string.wrong), toast());
        // Saved: a new screen on the same puzzle shows the answers.
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals("H", letterAt(2, 2));
        assertEquals("X", letterAt(5, 6));
    }

    @Test
    public void deleteButtonClearsCursorCellAndStepsBack() {
        open();
        tap(2, 2);
        type("HO");
        // From cursor (4, 2) after "HO", two presses clear the O at (3, 2), keep the H and leave
        // the cursor at (2, 2).
        activity.findViewById(R.id.btnDelete).performClick();
        idle();
        activity.findViewById(R.id.btnDelete).performClick();
        idle();
        assertEquals("_", letterAt(3, 2));
        assertEquals("H", letterAt(2, 2));
        assertEquals(CURSOR, colorOf(2, 2));
    }

    @Test
    public void menuDeleteAndLongPressAskThenWipeEveryAnswer() {
        open();
        tap(2, 2);
        type("HOUSE");
        choose(R.id.action_delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.reset_question), message(dialog));
        // Dismissing the first dialog wipes nothing; the letters are still there for the long
        // press below.
        dialog.dismiss();
        drawBoard();
        float[] p = point(4, 4, 0.5f, 0.5f);
        // A 1000 ms hold is longer than the platform's default 500 ms long-press timeout.
        touch(board(), p[0], p[1], 1000);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("_", letterAt(2, 2));
        assertEquals("_", letterAt(6, 2));
        assertEquals("0/16", solved());
    }

    @Test
    public void hintRevealsCursorLetterSpendsOneAndSurvivesRestart() {
        open();
        tap(1, 2);
        activity.findViewById(R.id.btnSolution).performClick();
        // (1, 2) is the clue cell, not a letter, so the hint is refused and the count stays at 10.
        idle();
        assertEquals(activity.getString(R.string.action_hint_no_select_cell_title), toast());
        assertEquals("10", activity.hintCountText.getText().toString());
        tap(3, 2);
        activity.findViewById(R.id.btnSolution).performClick();
        idle();
        assertEquals("O", letterAt(3, 2));
        assertEquals("9", activity.hintCountText.getText().toString());
        // The count is stored under "hint" in the default preferences, which is why it survives
        // recreate.
        assertEquals(9, PreferenceManager.getDefaultSharedPreferences(activity).getInt("hint", 10));
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals("9", activity.hintCountText.getText().toString());
        tap(2, 2);
        // The X typed on the hinted cell doesn't replace its O, yet the cursor still moves on, so
        // U lands at (4, 2).
        type("HXU");
        assertEquals("HOU", letterAt(2, 2) + letterAt(3, 2) + letterAt(4, 2));
    }

    @Test
    public void modesChangeOptionsClearInputAndShowChecks() {
        open();
        tap(2, 2);
        choose(R.id.action_mode_expert);
        assertTrue(activity.getOptions().isNecessary());
        assertTrue(menu().findItem(R.id.action_mode_expert).isChecked());
        // Expert mode turns on the enter confirmation.
        assertTrue(menu().findItem(R.id.action_mode_need_enter_confirmation).isChecked());
        assertEquals(activity.getString(R.string.mode, activity.getString(R.string.mode_expert)),
                menu().findItem(R.id.action_modes).getTitle().toString());
        int[] toggles = {R.id.action_mode_allow_false_input, R.id.action_mode_allow_single_selection,
                R.id.action_mode_need_enter_confirmation, R.id.action_mode_need_full_word,
                R.id.action_mode_show_solution_state, R.id.action_mode_hide_keyboard};
        for (int toggle : toggles) {
            boolean checked = menu().findItem(toggle).isChecked();
            choose(toggle);
            assertEquals(!checked, menu().findItem(toggle).isChecked());
            // Expert and normal differ only in the enter confirmation; any other toggle is custom.
            assertEquals(toggle != R.id.action_mode_need_enter_confirmation, menu().findItem(R.id.action_mode_custom).isChecked());
            // Toggling back restores the expert settings, so each toggle in the loop is tested
            // from expert.
            choose(toggle);
        }
        choose(R.id.action_mode_normal);
        assertFalse(activity.getOptions().isNecessary());
        assertTrue(menu().findItem(R.id.action_mode_normal).isChecked());
        // The input is cleared to the saved state, with the word still selected.
        assertEquals(CURSOR, colorOf(2, 2));
    }

    @Test
    public void allowFalseInputDecidesWhetherAWrongLetterIsKept() {
        open();
        tap(2, 2);
        // Wrong letters are kept while false input is allowed.
        type("X");
        assertEquals("X", letterAt(2, 2));
        // Turns false input off. After that a wrong Y is dropped, while the correct H replaces the
        // X.
        choose(R.id.action_mode_allow_false_input);
        tap(2, 2);
        type("Y");
        assertEquals("X", letterAt(2, 2));
        tap(2, 2);
        type("H");
        assertEquals("H", letterAt(2, 2));
        // Without the solution state no toast tells a finished word.
        choose(R.id.action_mode_show_solution_state);
        type("OUSE");
        assertEquals("E", letterAt(6, 2));
        assertNull(toast());
    }

    @Test
    public void zoomAndPanKeepTapsOnTheirCell() {
        open();
        tap(3, 3);
        View board = board();
        drawBoard();
        // Screen length of one cell before the zoom.
        float cell = boardMatrix.mapRadius(CELL);
        float[] a = point(3, 3, 0.5f, 0.5f);
        long time = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // The first finger goes down 100 px left of the centre of cell (3, 3).
        board.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, a[0] - 100, a[1], 0));
        for (int step = 0; step <= 10; step++) {
            // The fingers start 200 px apart and each step spreads them 40 px further, ending 600
            // px apart at step 10, three times the start span.
            coords[0].x = a[0] - 100 - 20 * step;
            coords[1].x = a[0] + 100 + 20 * step;
            coords[0].y = coords[1].y = a[1];
            // Step 0 puts down pointer index 1, shifted into the pointer-index bits; later steps
            // move both pointers.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            // Arguments after coords: meta state 0, button state 0, x and y precision 1, device,
            // edge flags, source and flags 0.
            board.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * step, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // Pointer 1 lifts first, then pointer 0 ends the gesture at its last x.
        board.dispatchTouchEvent(MotionEvent.obtain(time, time + 240, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(time, time + 260, MotionEvent.ACTION_UP, coords[0].x, a[1], 0));
        idle();
        drawBoard();
        // The check only needs a zoom above 1.5x, though the spread is 3x.
        assertTrue(boardMatrix.mapRadius(CELL) > 1.5f * cell);
        float[] before = point(3, 3, 0.5f, 0.5f);
        time = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 400, 400, 0));
        // The drag moves 150 px left and 100 px up, so the cell's centre must move left by more
        // than 50 px.
        board.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 300, 350, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, 250, 300, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, 250, 300, 0));
        idle();
        drawBoard();
        assertTrue(point(3, 3, 0.5f, 0.5f)[0] < before[0] - 50);
        for (int[] cellXY : new int[][] {{2, 1}, {4, 1}, {5, 1}}) {
            drawBoard();
            // Off-centre points (0.8, 0.3) check that taps map back to the right cell under the
            // new zoom and pan.
            float[] p = point(cellXY[0], cellXY[1], 0.8f, 0.3f);
            touch(board, p[0], p[1], 0);
            assertEquals(CURSOR, colorOf(cellXY[0], cellXY[1]));
        }
    }

    @Test
    public void hiddenFieldTakesEmptyAndOffsetChunks() {
        open();
        tap(2, 2);
        EditText field = activity.findViewById(R.id.etInput);
        // A keyboard clears its composing text with an empty styled chunk.
        field.onCreateInputConnection(new EditorInfo()).setComposingText("", 1);
        // Only characters 1..2 of "1H" are inserted, so the field ends as "H".
        field.getText().replace(0, 0, "1H", 1, 2);
        assertEquals("H", field.getText().toString());
    }

    @Test
    public void boardPannedPastItsBottomEasesBack() {
        open();
        // With the keyboard shown, the board is shorter than the content.
        tap(3, 3);
        View board = board();
        long time = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 360, 400, 0));
        // Drags 1200 px up, past the content's bottom.
        board.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 360, 0, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, 360, -800, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, 360, -800, 0));
        idle();
        // Each redraw moves the content back by part of the overshoot.
        for (int i = 0; i < 40; i++) {
            drawBoard();
        }
        // Content point (0, 3000) is the bottom of the 8th row, and it must end within 1 px of the
        // board's bottom edge.
        assertEquals(board.getHeight(), point(0, 8, 0, 0)[1], 1f);
    }

    /**
     * Each row holds a word's start cell column, its row, and its answer. The 16 rows make up the
     * puzzle's 16 words.
     */
    private static final String[][] WORDS = {
            {"2", "2", "HOUSE"}, {"5", "1", "ISLAND"}, {"3", "2", "ORANGE"}, {"4", "1", "KITE"},
            {"6", "1", "TEA"}, {"7", "1", "EAGLE"}, {"4", "4", "BALL"}, {"4", "4", "BEAR"},
            {"0", "7", "TIGER"}, {"1", "6", "LEG"}, {"0", "5", "STONE"}, {"1", "3", "ART"},
            {"2", "1", "SHIP"}, {"5", "6", "DAY"}, {"0", "1", "BUS"}, {"0", "1", "BEE"}};

    @Test
    @Config(shadows = Sounds.class)
    public void lastCorrectWordWinsOnceAndOffersTheStore() {
        // pools is static, so it is emptied before each run.
        Sounds.pools.clear();
        open();
        for (String[] word : WORDS) {
            // A cell on two words selects the other one when tapped again.
            tap(Integer.parseInt(word[0]), Integer.parseInt(word[1]));
            if (!App.game.selection.getCurrentLine().getAnswer().equals(word[2])) {
                tap(Integer.parseInt(word[0]), Integer.parseInt(word[1]));
            }
            // No dialog appears before the last word is typed.
            assertEquals(0, ShadowDialog.getShownDialogs().size());
            type(word[2]);
        }
        assertEquals("16/16", solved());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Exactly one pool loaded a sound during the whole game.
        assertEquals(1, Sounds.pools.size());
        // Marks the won sound as loaded, so the pool's load callback runs and plays it.
        Sounds.pools.get(0).notifyResourceLoaded(R.raw.won, true);
        assertTrue(Sounds.pools.get(0).wasResourcePlayed(R.raw.won));
        AlertDialog win = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.win_message), message(win));
        win.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(activity.getString(R.string.store_missing), message(ShadowDialog.getLatestDialog()));
        tap(3, 3);
        // The tap after winning brings no new win dialog; the two shown are the win dialog and the
        // store dialog.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    /** Keeps every sound pool that loads a sound, so the test can finish the load and see it play. */
    @Implements(SoundPool.class)
    public static class Sounds extends ShadowSoundPool {
        /**
         * Static and shared by every pool instance; the test that uses it clears it first.
         */
        static final List<Sounds> pools = new ArrayList<>();

        @Implementation
        protected int load(Context context, int resId, int priority) {
            pools.add(this);
            // Delegates so ShadowSoundPool still records the load, which notifyResourceLoaded and
            // wasResourcePlayed rely on.
            return super.load(context, resId, priority);
        }
    }
}
