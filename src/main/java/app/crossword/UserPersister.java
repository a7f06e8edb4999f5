/*
 * Serializes the given view state to JSON, keeping only @Expose fields, and stores it in the app's
 * private shared preferences under pref_user, the key ProgressStore reads back as UserSettings.
 */
package app.crossword;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import puzzle.ViewState;

/**
 * This class persists the user settings to the shared preferences.
 */
public class UserPersister {
  private final static Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

  private ViewState user;

  public UserPersister(ViewState user) {
    this.user = user;
  }

  public void save(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    String json = gson.toJson(this.user);
    Log.d("Saving User", json);
    // commit writes synchronously on the calling thread.
    prefs.edit().putString("pref_user", json).commit();
  }
}
