/*
 * Runs ConvertActivity with the AsyncTask executor replaced by Robolectric's
 * ShadowPausedAsyncTask. start runs the conversion inline. The first test keeps the work in a list
 * and runs it on another thread to watch the percentage step by step. The other tests seed the
 * app's SharedPreferences before launch and then build MainActivity from the intent the launcher
 * started. The menu tabs and the board then show what the conversion produced.
 */
package talnetia.scanwordos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the first start converts the stored progress and shows how far it got, then opens
 * the main menu; later starts open the menu at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {
    private static void idle() {
        // idle runs only the main-looper tasks that are due now, not delayed ones.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher with the conversion run in place, and gives the activity it hands on to. */
    private static Intent start() {
        // Runnable::run makes the background work run on the calling thread inside execute, so the
        // conversion is done before setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ConvertActivity activity = Robolectric.buildActivity(ConvertActivity.class).setup().get();
        idle();
        assertTrue(activity.isFinishing());
        // This is the intent the launcher started, which the callers use to build MainActivity.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The puzzle numbers the menu lists under the given reading-state tab. */
    private static String listed(MainActivity main, int tab) {
        // Clicking a tab button switches the menu to that reading state before the grid is read.
        main.findViewById(tab).performClick();
        idle();
        GridView grid = main.findViewById(R.id.previewView);
        StringBuilder numbers = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each item view is a TextView holding one puzzle number, and the numbers are joined
            // with single spaces.
            numbers.append(((TextView) grid.getAdapter().getView(i, null, grid)).getText()).append(' ');
        }
        // trim drops the trailing space, so an empty tab gives "".
        return numbers.toString().trim();
    }

    @Test
    public void firstStartShowsTheConversionPercentageThenTheMainMenu() throws Exception {
        List<Runnable> background = new ArrayList<>();
        // Holding the background job in a list lets the test check the 0% shown before any
        // conversion work runs.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ConvertActivity activity = Robolectric.buildActivity(ConvertActivity.class).setup().get();
        TextView percent = activity.findViewById(R.id.txtPercent);
        assertEquals("0%", percent.getText().toString());

        // Running the job on its own thread means each progress update is posted to the main
        // looper instead of being applied right away.
        Thread conversion = new Thread(background.get(0));
        conversion.start();
        conversion.join();
        // The listed languages hold two puzzles (English easy), so the first one is half of it.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("50%", percent.getText().toString());
        assertFalse(activity.isFinishing());
        // Idling applies the remaining update, 100%, and the finish, which starts MainActivity.
        idle();
        assertEquals("100%", percent.getText().toString());
        assertTrue(activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // After converting with no stored answers, both English easy puzzles are listed as not
        // started.
        assertEquals("1 2", listed(main, R.id.btnCrossNoRead));
    }

    @Test
    public void secondStartSkipsTheConversion() {
        start();
        // From here on, any background task fails the test, so the second start must not run the
        // conversion.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            throw new AssertionError("converted again");
        });
        ConvertActivity second = Robolectric.buildActivity(ConvertActivity.class).setup().get();
        // No percent view means the conversion layout was never shown.
        assertNull(second.findViewById(R.id.txtPercent));
        assertTrue(second.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void convertedProgressIsWhatTheMenuAndTheBoardRead() {
        // Left by an older version: puzzle 2 fully answered with stale progress values, and
        // puzzle 1 with answers that don't fit its clues.
        Context context = RuntimeEnvironment.getApplication();
        // Each key repeats the three numbers of its record's id. The e array holds the stored
        // answers, and p holds progress values that the conversion is expected to ignore.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("1:0:2", "{\"e\":[\"ORANGE\",\"APPLE\",\"LEMON\",\"SHEEP\",\"STAR\",\"OSLO\","
                        + "\"MAP\",\"IDEA\",\"MELON\",\"SEA\",\"MONTH\",\"MOUSE\",\"HONEY\",\"PARIS\",\"PAWN\","
                        + "\"\",\"\",\"\",\"\",\"\"],\"id\":{\"l\":1,\"d\":0,\"i\":2},\"p\":[0.0,0.0],\"ul\":true}")
                .putString("1:0:1", "{\"e\":[\"HOUSE\",\"X\"],\"id\":{\"l\":1,\"d\":0,\"i\":1},\"p\":[0.5,0.0],\"ul\":true}")
                .commit();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, start()).setup().get();
        idle();
        // Puzzle 1's stored answers don't fit its clues, so it is listed as not started, while
        // puzzle 2, fully answered, is listed as finished.
        assertEquals("1", listed(main, R.id.btnCrossNoRead));
        assertEquals("", listed(main, R.id.btnCrossRead));
        assertEquals("2", listed(main, R.id.btnCrossFinish));

        GridView grid = main.findViewById(R.id.previewView);
        grid.getAdapter().getView(0, null, grid).performClick();
        idle();
        // The board counts 15 of 15 words solved from the converted answers, which shows that the
        // stored progress values of zero were not used.
        assertEquals("15/15", main.progressText.getText().toString());
    }

    @Test
    public void settingsWithNoOpenedPuzzleStillStartTheMenu() {
        // Settings kept after the one-time wipe that name the menu's puzzles, Russian medium, but
        // no opened puzzle.
        Context context = RuntimeEnvironment.getApplication();
        // The rpi record names language 6, difficulty 1, puzzle 0, and the flag is set without any
        // opened-puzzle entry.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean("deleteOldAlvolia", true)
                .putString("pref_user", "{\"afe\":true,\"sss\":true,\"ass\":true,\"rpi\":{\"l\":6,\"d\":1,\"i\":0}}")
                .commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start()).setup().get();
        idle();
        // The menu's language comes from the rpi record in the kept settings.
        assertEquals(6, ((Spinner) main.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals("1 2", listed(main, R.id.btnCrossNoRead));
    }
}
