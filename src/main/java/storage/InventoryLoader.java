package storage;

import android.content.Context;

import app.crossword.UserSettings;
import app.crossword.WordIndex;

import com.google.gson.GsonBuilder;

import puzzle.ViewState;

import talnetia.scanwordos.MainActivity;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Loads the user settings that UserPersister saved. Without them the settings start in the normal
 * mode on the easy puzzles of the device's language, or of Russian when that isn't supported.
 */
public class InventoryLoader {
    public ViewState load(Context context) throws IOException {
        // With no saved value json is null, which Gson turns into null settings.
        String json = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("pref_user", null);
        // Only fields marked @Expose are read.
        UserSettings settings = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(json, UserSettings.class);
        if (settings == null) {
            settings = new UserSettings(true, false, false, true, true, false);
        }
        // -1 when the device language isn't in the list.
        int language = Arrays.asList(MainActivity.supportedLocales).indexOf(Locale.getDefault().getLanguage());
        // A missing language falls back to index 6; difficulty 0 is EASY.
        WordIndex start = new WordIndex(language < 0 ? 6 : language, 0);
        if (settings.getBackground() == null) {
            settings.setForeground(start);
        }
        if (settings.getForeground() == null) {
            settings.setBackground(start);
        }
        return settings;
    }
}
