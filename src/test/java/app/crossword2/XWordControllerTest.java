/*
 * Robolectric tests that drive the main activity from the puzzle menu into the board and back,
 * then read the board through the static App.game controller that opening a puzzle sets. The
 * helpers settle the main looper before any view is read. open clicks a menu item. type enters an
 * answer the way a player would, by selecting each cell and sending one letter. The cases cover
 * the cell and arrow types of a loaded board, solved answers that come back after reopening and
 * mark the puzzle as finished, a tap on a cell that no clue row covers, and a puzzle whose file
 * can't be read.
 */
package app.crossword2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.Looper;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import alvolia.ui.GameFragment;
import app.arrow.ArrowBottom;
import app.arrow.ArrowLeftBottom;
import app.arrow.ArrowRight;
import app.crossword.ClueEntry;
import app.crossword.CrosswordLoader;
import app.crossword.CrosswordPuzzle;
import app.crossword.ProgressStore;
import app.crossword.UserProgress;
import app.crossword.WordIndex;
import base.App;
import cells.BaseCell;
import cells.FotCell;
import cells.LetterCell;
import cells.OverlayCell;
import com.talretra.oldversionlib.views.DifficultyView;
import puzzle.BoardInfo;
import puzzle.DrawInfo;
import puzzle.TextLayer;
import puzzle.Tile;
import talnetia.scanwordos.MainActivity;
import talnetia.scanwordos.R;

@RunWith(RobolectricTestRunner.class)
public class XWordControllerTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test gets a freshly created,
     * started and resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static void settle() {
        // Runs the main-looper tasks that fall due within two seconds, including delayed posts and
        // fade animations, so that fragment changes and list updates have finished before a check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private GridView menuList() {
        settle();
        // Settling first lets a pending fragment transaction or list refresh finish, so the grid
        // found is the current one.
        return activity.findViewById(R.id.previewView);
    }

    private void open(int position) {
        GridView grid = menuList();
        // A fresh item view comes from the adapter with no convertView, and performClick fires the
        // listener set on that view, so this works only while the adapter attaches the click
        // handler to each item view.
        grid.getAdapter().getView(position, null, grid).performClick();
        settle();
    }

    private void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    /** Types a word's letters cell by cell, the way a tap on each cell and a key press do. */
    private static void type(Tile tile) {
        for (int i = 0; i < tile.getAnswer().length(); i++) {
            // A word counts as across when it starts and ends on the same row, which also holds
            // for a one-cell word. For example, a word from (2,2) to (6,2) fills (2,2), (3,2) …
            // (6,2).
            boolean across = tile.getEndY() == tile.getStartY();
            // A cell has to be selected before each letter, since onInput writes into the selected
            // cell.
            App.game.selectCell(new Point(tile.getStartX() + (across ? i : 0), tile.getStartY() + (across ? 0 : i)));
            App.game.onInput(String.valueOf(tile.getAnswer().charAt(i)));
        }
    }

    @Test
    public void openedPuzzleShowsClueCellsArrowsAndLetterCells() {
        ((Spinner) activity.findViewById(R.id.languageView).findViewById(R.id.spinner)).setSelection(6);
        // Position 6 on the language spinner is the language that the board checks below call
        // Russian.
        open(0);
        // The first index is the column and the second is the row, as the across word checked at
        // [2][2] and [6][2] in the next test shows.
        TextLayer[][] cells = App.game.getCells();
        // Russian easy 1: a picture clue over 2x2 cells, a cell with two clues, a clear cell.
        assertSame(FotCell.class, cells[0][0].getClass());
        assertArrayEquals(new String[]{"fot_1"}, cells[0][0].getText());
        assertSame(OverlayCell.class, cells[3][1].getClass());
        assertSame(BaseCell.class, cells[7][0].getClass());
        assertArrayEquals(new String[]{"Тёмное", "время", "суток"}, cells[7][0].getText());
        assertSame(BaseCell.class, cells[0][2].getClass());
        assertArrayEquals(new String[]{""}, cells[0][2].getText());
        assertSame(LetterCell.class, cells[2][0].getClass());

        // The draw info has no getter, so it is read by reflection, and the field name must match
        // the controller's field.
        DrawInfo board = ReflectionHelpers.getField(App.game, "drawInfo");
        // The arrow count and the arrow types at fixed indexes depend on the contents of this one
        // puzzle file.
        assertEquals(15, board.getArrows().size());
        assertSame(ArrowRight.class, board.getArrows().get(0).getClass());
        assertSame(ArrowLeftBottom.class, board.getArrows().get(1).getClass());
        assertSame(ArrowBottom.class, board.getArrows().get(4).getClass());
    }

    @Test
    public void typedAnswersComeBackAndTheSolvedPuzzleListsAsFinished() {
        open(0);
        // Every tile except those whose first clue line is "clear" gets its answer typed, which
        // together should make the whole puzzle solved.
        for (Tile tile : App.game.getPuzzle().getTiles()) {
            if (!tile.getClueLines()[0].equals("clear")) {
                type(tile);
            }
        }
        // The progress text is solved words over all words, so 16 of 16 means every answerable
        // tile was counted as solved.
        assertEquals("16/16", activity.progressText.getText().toString());
        back();

        ((DifficultyView) activity.findViewById(R.id.difficultyView)).crossFinishButton.performClick();
        GridView finished = menuList();
        assertEquals(1, finished.getAdapter().getCount());
        assertEquals("1", ((TextView) finished.getAdapter().getView(0, null, finished)).getText().toString());
        // Reopening the finished puzzle must show the letters typed earlier, not an empty board.
        open(0);
        // English easy 1 starts with HOUSE from (2,2) across.
        assertArrayEquals(new String[]{"H"}, App.game.getCells()[2][2].getText());
        assertArrayEquals(new String[]{"E"}, App.game.getCells()[6][2].getText());
        // Back on the menu, the state marked and the one listed agree: not started.
        back();
        // The tab button of the selected reading state is shown disabled, so this checks that the
        // menu went back to the not-started tab, which now lists only puzzle 2.
        assertFalse(((DifficultyView) activity.findViewById(R.id.difficultyView)).crossNoReadButton.isEnabled());
        assertEquals("2", ((TextView) menuList().getAdapter().getView(0, null, menuList())).getText().toString());
    }

    @Test
    public void firstTapOnACellNoRowNamesSelectsNothingAndTheNextOneWorks() {
        // A 3x1 puzzle whose rows name only a clue at (0,0) and its answer "A" at (1,0).
        CrosswordLoader loader = new CrosswordLoader(activity) {
            @Override
            public BoardInfo loadCrossword(WordIndex index) {
                return new CrosswordPuzzle(index, new int[]{3, 1}, new ArrayList<Tile>(List.of(
                        new ClueEntry(0, 0, 0, 1, 0, 1, 0, new String[]{"Letter"}, "A", 1, 1, 1))));
            }
        };
        // The controller is built directly, not through the menu, and the null arguments are parts
        // this case never touches.
        XWordController game = new XWordController(activity, new WordIndex(1, 0, 50), activity.getInventory(),
                null, loader, new ProgressStore(activity), null, null);
        // The tap at x 2500 lands on the third cell, which no row covers, so the selection must
        // stay empty rather than pick some line.
        game.onTap(new PointF(2500, 500), 1);
        assertNull(game.selection.getCurrentLine());
        // The next tap, on the answer cell, must select the clue line whose answer is "A", which
        // shows that the earlier empty tap left no stuck state.
        game.onTap(new PointF(1500, 500), 1);
        assertEquals("A", game.selection.getCurrentLine().getAnswer());
    }

    @Test
    public void aPuzzleWhoseFileCantBeReadOpensAnEmptyBoard() {
        // Picked as the menu picks, English easy 3 has no file.
        activity.onDifficultySelected(new UserProgress(new WordIndex(1, 0, 3), 0, new float[]{0f, 0f}, null, true, false, false), null, null);
        settle();
        // The game fragment still opens, but the controller holds no puzzle.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(GameFragment.TAG));
        assertNull(App.game.getPuzzle());
    }
}
