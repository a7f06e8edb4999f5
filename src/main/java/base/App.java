package base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ads.VersionChecker;
import app.crossword.CrosswordIndexLoader;
import app.crossword.CrosswordLoader;
import app.crossword.ProgressStore;
import app.crossword.WordIndex;
import app.crossword2.DialogFactory;
import app.crossword2.XWordController;

import com.talretra.oldversionlib.views.DifficultyView;

import navigation.GameNavigator;

import puzzle.CombinedView;
import puzzle.DifficultyPicker;
import puzzle.HasOptions;
import puzzle.Level;
import puzzle.LevelListener;
import puzzle.ViewState;

import talnetia.scanwordos.QuestionsActivity;
import talnetia.scanwordos.R;

import toolbar.ToolbarHost;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity that hosts the menu and game fragments and joins them to the game: it loads the
 * puzzle lists, creates the board controller of the open puzzle and owns the action bar.
 */
public abstract class App extends AppCompatActivity implements GameNavigator, ToolbarHost, HasOptions, DialogFactory, DifficultyPicker {
    /**
     * The board of the open puzzle, read by QuestionsActivity.
     */
    public static XWordController game;
    /**
     * A cell picked on another screen; the next board created selects it.
     */
    public static Point pendingCell;

    public SharedPreferences preferences;
    public int hintCount;
    public TextView progressText;
    public TextView hintCountText;
    public StartCounter startCounter;
    private ProgressStore progressStore;

    public abstract ViewState getInventory();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Ten hints when none are stored yet.
        hintCount = preferences.getInt("hint", 10);
        startCounter = new StartCounter(preferences);
        progressStore = new ProgressStore(this);

        // Inflated with no parent, since the action bar takes it as its custom view.
        View counts = getLayoutInflater().inflate(R.layout.view_toolbar_counts, null);
        progressText = counts.findViewById(R.id.txtSolved);
        hintCountText = counts.findViewById(R.id.txtHints);
        // The count is read from the preferences only here; later changes must update this view as
        // well.
        hintCountText.setText(String.valueOf(hintCount));
        // The counts sit at the action bar's end, centred vertically, and show only while custom
        // display is on (see setBackVisible).
        getSupportActionBar().setCustomView(counts, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        // onCreate also runs on recreation, so the check runs again then.
        VersionChecker.getInstance(this).checkLatestRelease();
    }

    public void replaceFragment(Fragment fragment, int containerId, boolean addToBackStack, String tag) {
        // replace removes whatever the container holds before adding fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag);
        if (addToBackStack) {
            // The tag names both the back stack entry and the fragment.
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Lists the puzzles of the key's language and difficulty in the given reading state
     * (DifficultyView's easy, medium and hard index: not started, in progress, finished). The menu
     * reopens on this key: setForeground is what getBackground reads.
     */
    @Override
    public void showGame(WordIndex puzzleKey, LevelListener listener, int readingState) {
        // Set before listing, so the menu reopens on this key even when no level matches.
        getInventory().setForeground(puzzleKey);
        List<Level> levels = new ArrayList<>();
        for (WordIndex index : new CrosswordIndexLoader(this).listIndexes(puzzleKey)) {
            Level level = progressStore.loadProgress(index, null);
            // Each puzzle's progress is loaded to sort it. Only those in readingState are passed
            // on, which may be none.
            if (readingStateOf(level) == readingState) {
                levels.add(level);
            }
        }
        listener.onLevelsLoaded(levels);
    }

    private static int readingStateOf(Level level) {
        // A first ratio of 1 or more means finished, and that wins over any letters entered.
        if (level.getProgressRatios()[0] >= 1f) {
            return DifficultyView.hardIndex;
        }
        if (level.getWords() != null) {
            for (String word : level.getWords()) {
                // A word of only underscores has no letters entered; a single letter in any word
                // makes the puzzle in progress.
                if (!word.replace("_", "").isEmpty()) {
                    return DifficultyView.mediumIndex;
                }
            }
        }
        // No words, or only empty ones: not started.
        return DifficultyView.easyIndex;
    }

    /**
     * Creates the board of the puzzle for the game screen. The open puzzle is kept with
     * setBackground, which getForeground reads.
     */
    @Override
    public void registerGame(WordIndex puzzleKey, CombinedView view) {
        // Set before the board is made, so anything reading getForeground, such as FotCell, sees
        // this puzzle.
        getInventory().setBackground(puzzleKey);
        // Each call replaces the static board; QuestionsActivity reads the last one made.
        game = new XWordController(this, puzzleKey, getInventory(), view, new CrosswordLoader(this), progressStore, this, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_questions) {
            // Request code 1 marks results that come back from QuestionsActivity.
            startActivityForResult(new Intent(this, QuestionsActivity.class), 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pops the game screen once the current handler has returned, so the game fragment's up arrow
     * handler still has its activity; with nothing to pop, back leaves as usual.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ViewState getOptions() {
        return getInventory();
    }

    /**
     * The reset confirmation.
     */
    @Override
    public Dialog createDialog(DialogInterface.OnClickListener listener) {
        // The negative button has no listener and only dismisses; only the positive button calls
        // listener.
        return new AlertDialog.Builder(this)
                .setMessage(R.string.reset_question)
                .setPositiveButton(R.string.reset_confirm, listener)
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /**
     * The back arrow shows on the game screen, and with it the solved and hint counts and the
     * language subtitle.
     */
    @Override
    public void setBackVisible(boolean visible) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(visible);
        getSupportActionBar().setDisplayShowCustomEnabled(visible);
        if (!visible) {
            // The subtitle is cleared on hiding and comes back only through setSubtitle.
            getSupportActionBar().setSubtitle(null);
        }
    }

    @Override
    public void setSubtitle(int language) {
        // language indexes R.array.languages; a value outside that array throws.
        getSupportActionBar().setSubtitle(getResources().getStringArray(R.array.languages)[language]);
    }

    /**
     * Counts the app's starts in the preferences.
     */
    public static class StartCounter {
        private final SharedPreferences preferences;

        StartCounter(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void increment() {
            // apply writes in the background, but getCount sees the new value at once from memory.
            preferences.edit().putInt("starts", getCount() + 1).apply();
        }

        public int getCount() {
            // Zero before the first increment.
            return preferences.getInt("starts", 0);
        }
    }
}
