package app.crossword;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import puzzle.BoardInfo;
import puzzle.Level;

/**
 * Stores one JSON entry per puzzle, keyed length:direction:index.
 */
public class ProgressStore {
    private final static Gson gson = new Gson();
    private final static String TAG = ProgressStore.class.getSimpleName();

    private final SharedPreferences prefs;

    public ProgressStore(Context context) {
        String packageName = context.getPackageName();
        this.prefs = context.getSharedPreferences(packageName, 0);
        UserSettings userSettings = (UserSettings)gson.fromJson(this.prefs.getString("pref_user", null), UserSettings.class);
        // Runs once, unless the saved foreground index is past 200 for length 6. Then the old data
        // is wiped again. Settings saved without a foreground index don't wipe it again.
        if (!this.prefs.getBoolean("deleteOldAlvolia", false) || (userSettings != null && userSettings.getForeground() != null && userSettings.getForeground().getIndex() > 200 && userSettings.getForeground().getLength() == 6)) {
            SharedPreferences.Editor edit = this.prefs.edit();
            for (int i2 = 0; i2 <= 200; i2++) {
                // Removes indexes 0 to 200 inclusive for each direction 0 to 2.
                edit.remove("6:0:" + String.valueOf(i2));
            }
            for (int i3 = 0; i3 <= 200; i3++) {
                edit.remove("6:1:" + String.valueOf(i3));
            }
            for (int i4 = 0; i4 <= 200; i4++) {
                edit.remove("6:2:" + String.valueOf(i4));
            }
            edit.remove("pref_user");
            edit.putBoolean("deleteOldAlvolia", true);
            // Written with commit, so it finishes before the constructor returns.
            edit.commit();
        }
    }

    private String keyFor(WordIndex wordIndex) {
        // Example: length 6, direction 1, index 12 gives "6:1:12".
        return String.format("%d:%d:%d", Integer.valueOf(wordIndex.getLength()), Integer.valueOf(wordIndex.getDirection()), Integer.valueOf(wordIndex.getIndex()));
    }

    /**
     * Load the user progress for a particular crossword index.
     *
     * @param wordIndex : the word key of the crossword
     * @return the stored progress, or fresh progress if none matches the puzzle
     */
    public Level loadProgress(WordIndex wordIndex, BoardInfo barInfo) {
        String pStored = this.prefs.getString(keyFor(wordIndex), null);
        if (pStored != null) {
            Level level = (Level) gson.fromJson(pStored, UserProgress.class);
            // A saved entry whose answer count differs from the board's tile count is dropped for
            // fresh progress. With a null board, any saved entry is kept.
            if (barInfo == null || level.getWords().size() == barInfo.getTiles().size()) {
                return level;
            }
        }
        // Puzzles with an index of 7 or lower start unlocked. The answers start null;
        // ensureAnswers fills them in.
        boolean unlocked = wordIndex.getIndex() <= 7;
        return new UserProgress(wordIndex, 0, new float[]{0.0f, 0.0f}, null, unlocked, false, false);
    }

    /**
     * Save the current user progress.
     *
     * @param level : the progress to save
     */
    public void saveProgress(Level level) {
        String json = gson.toJson(level);
        // The key comes from the level's WordIndex, so it matches loadProgress.
        this.prefs.edit().putString(keyFor(level.getProgress()), json).commit();
    }
}
