package prefs;

import androidx.fragment.app.Fragment;

/**
 * Global menu state: the menu fragment shown last and the language (word length) it shows.
 */
public class Settings {
    /**
     * Static, so shared by the whole process and lost when it ends.
     */
    public static Fragment currentFragment;
    public static int currentLength;
}
