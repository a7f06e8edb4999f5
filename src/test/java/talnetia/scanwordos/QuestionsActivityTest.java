/*
 * Checks the clue list of QuestionsActivity through a game screen driven as a user would drive it.
 * The first test saves progress into ProgressStore before MainActivity starts, opens a puzzle from
 * the preview grid, and opens the list from the menu. It then checks the picture, solved and begun
 * rows, and checks that picking a row hands the clue back to the resumed game, while the back
 * arrow hands nothing back. The second test puts its own XWordController with an in-memory puzzle
 * into App.game. It checks that a clear cell listed first does not shift the saved answers onto
 * the wrong rows.
 */
package talnetia.scanwordos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.crossword.ClueEntry;
import app.crossword.CrosswordLoader;
import app.crossword.CrosswordPuzzle;
import app.crossword.ProgressStore;
import app.crossword.UserProgress;
import app.crossword.WordIndex;
import app.crossword2.XWordController;
import base.App;
import puzzle.BoardInfo;
import puzzle.Tile;

/**
 * The list of all clues of the open puzzle, opened from the game screen's menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionsActivityTest {
    /**
     * Runs every task queued on the main looper, so posted work has finished before the next step
     * or assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the list from the game's menu; the game screen stops behind it, as it does on a device. */
    private static ActivityController<QuestionsActivity> openList(ActivityController<MainActivity> game) {
        shadowOf(game.get()).clickMenuItem(R.id.action_questions);
        ShadowActivity.IntentForResult started = shadowOf(game.get()).getNextStartedActivityForResult();
        // The menu must have started an activity for result with request code 1; the list is then
        // built from that recorded intent, so it gets whatever extras the game put there.
        assertEquals(1, started.requestCode);
        // Stopping the game before the list is set up follows the device order; the test later
        // brings it back with restart().resume().
        game.pause().stop();
        return Robolectric.buildActivity(QuestionsActivity.class, started.intent).setup();
    }

    private static TextView clue(View row) {
        return row.findViewById(R.id.question_text);
    }

    /** The letters in the row's answer boxes, "_" for an empty box. */
    private static String boxes(View row) {
        // Each child of the letters group is one box holding a letter_text view; a blank becomes
        // "_", so "Т_О_" checks both the letters and their positions.
        ViewGroup letters = row.findViewById(R.id.letters);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < letters.getChildCount(); i++) {
            CharSequence letter = ((TextView) letters.getChildAt(i).findViewById(R.id.letter_text)).getText();
            text.append(letter.length() == 0 ? "_" : letter);
        }
        return text.toString();
    }

    @Test
    public void listShowsTheOpenPuzzleAndAPickSelectsThatClueOnTheBoard() {
        // An earlier session solved "ГРОМ" and began "ТРОН" in Russian easy puzzle 1.
        Context context = RuntimeEnvironment.getApplication();
        // There is one answer slot per entry of the puzzle, clear cells included (15 clues + 4
        // clear cells = 19); "" leaves an entry untouched and "_" marks a blank letter inside a
        // begun answer.
        List<String> answers = new ArrayList<>(Collections.nCopies(19, ""));
        answers.set(1, "ГРОМ");
        answers.set(2, "Т_О_");
        // Saved before MainActivity is built, so this progress is already stored when the puzzle
        // opens.
        new ProgressStore(context).saveProgress(
                new UserProgress(new WordIndex(6, 0, 1), 0, new float[]{0f, 0f}, answers, true, false, false));

        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ((Spinner) game.get().findViewById(R.id.spinner)).setSelection(6);
        idle();
        game.get().findViewById(R.id.btnCrossRead).performClick();
        idle();
        GridView grid = game.get().findViewById(R.id.previewView);
        // The first preview cell is clicked through the view the adapter returns, not through the
        // grid's item-click path.
        grid.getAdapter().getView(0, null, grid).performClick();
        idle();
        // The board of a puzzle chosen after a language change types in that language.
        assertEquals("Й", ((TextView) ((ViewGroup) game.get().findViewById(R.id.page_key1)).getChildAt(0)).getText().toString());

        ActivityController<QuestionsActivity> questions = openList(game);
        ListView list = questions.get().findViewById(R.id.questions_list_ex);
        // 15 clues; the 4 "clear" cells are left out.
        assertEquals(15, list.getAdapter().getCount());

        // Row 0 is a picture clue: the image is shown with a drawable and the text view is hidden.
        View picture = list.getAdapter().getView(0, null, list);
        ImageView image = picture.findViewById(R.id.question_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
        assertEquals(View.GONE, clue(picture).getVisibility());

        // Row 1 holds the fully saved "ГРОМ": the text turns green, is struck through and shows
        // the completion mark.
        View solved = list.getAdapter().getView(1, null, list);
        assertEquals("Гремит в грозу", clue(solved).getText().toString());
        assertEquals(context.getColor(R.color.green), clue(solved).getCurrentTextColor());
        assertTrue((clue(solved).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.VISIBLE, solved.findViewById(R.id.comlite_item).getVisibility());
        assertEquals("ГРОМ", boxes(solved));

        // Row 2 holds the partial "Т_О_": there is no strike-through, no completion mark, and the
        // two blanks show as empty boxes.
        View begun = list.getAdapter().getView(2, null, list);
        assertEquals("Кресло царя", clue(begun).getText().toString());
        assertEquals(0, clue(begun).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(View.GONE, begun.findViewById(R.id.comlite_item).getVisibility());
        assertEquals("Т_О_", boxes(begun));
        // Blank letters get a box too: each is 24dp square (24 px at mdpi).
        begun.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        ViewGroup letters = begun.findViewById(R.id.letters);
        // All 4 boxes are checked, including the blank ones at 1 and 3, so an empty box may not
        // shrink to zero size.
        for (int i = 0; i < 4; i++) {
            assertEquals(24, letters.getChildAt(i).getMeasuredWidth());
            assertEquals(24, letters.getChildAt(i).getMeasuredHeight());
        }
        // Index 14 is the last of the 15 rows, so the list ends on the last clue.
        assertEquals("Плакучее дерево", clue(list.getAdapter().getView(14, null, list)).getText().toString());

        // Picking "Им гребут" goes back to the board with that clue selected.
        list.performItemClick(list.getAdapter().getView(6, null, list), 6, 6);
        // Picking an item finishes the list with result code 1, which is
        // Activity.RESULT_FIRST_USER and not RESULT_OK (-1).
        assertTrue(questions.get().isFinishing());
        assertEquals(1, shadowOf(questions.get()).getResultCode());
        // The game acts on the pick only once it is restarted and resumed: row 6 becomes cell
        // (3,2) with the answer "ВЕСЛО", and App.pendingCell is null afterwards, so nothing is
        // left over for a later resume.
        game.restart().resume();
        idle();
        assertEquals(new Point(3, 2), App.game.selectedCell);
        assertEquals("ВЕСЛО", App.game.selection.getCurrentLine().getAnswer());
        assertEquals("Им гребут", ((TextView) game.get().findViewById(R.id.questionText)).getText().toString());
        assertNull(App.pendingCell);

        // The back arrow leaves without a choice.
        questions = openList(game);
        // Leaving by the back arrow gives RESULT_CANCELED and leaves App.pendingCell null, so the
        // game has nothing to select.
        questions.get().findViewById(R.id.btn_top_back).performClick();
        idle();
        assertTrue(questions.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(questions.get()).getResultCode());
        assertNull(App.pendingCell);
    }

    @Test
    public void aClearCellNamedBeforeTheCluesLeavesEachRowItsOwnAnswer() {
        // A puzzle whose file names a "clear" cell at (0,0) first, then the clue at (1,0) of "AB",
        // down from (1,1), which an earlier session solved.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WordIndex key = new WordIndex(1, 0, 50);
        // Slot 0 ("") belongs to the clear cell and slot 1 ("AB") to the clue, because answers
        // follow the order of the puzzle's entries.
        new ProgressStore(main).saveProgress(new UserProgress(key, 0, new float[]{0f, 0f},
                new ArrayList<>(List.of("", "AB")), true, false, false));
        // The overridden loadCrossword returns the two entries below for any index, so no puzzle
        // file is read.
        App.game = new XWordController(main, key, main.getInventory(), null, new CrosswordLoader(main) {
            @Override
            public BoardInfo loadCrossword(WordIndex index) {
                return new CrosswordPuzzle(index, new int[]{2, 3}, new ArrayList<Tile>(List.of(
                        new ClueEntry(0, 0, 0, 0, 0, 0, 0, new String[]{"clear"}, "-", -1, 1, 1),
                        new ClueEntry(1, 1, 0, 1, 1, 1, 2, new String[]{"Two"}, "AB", 2, 1, 1))));
            }
        }, new ProgressStore(main), null, null);

        // Built without an intent, so its rows can only come from the App.game set above.
        ListView list = Robolectric.buildActivity(QuestionsActivity.class).setup().get().findViewById(R.id.questions_list_ex);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Two", clue(row).getText().toString());
        // Had the row taken slot 0 (the clear cell's "") instead of its own slot 1, this would
        // read "__" and the completion mark would be hidden.
        assertEquals("AB", boxes(row));
        assertEquals(View.VISIBLE, row.findViewById(R.id.comlite_item).getVisibility());
    }
}
