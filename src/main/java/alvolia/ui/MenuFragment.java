/*
 * Runs the start menu, where the user picks a word length in the action bar's LanguageView and a
 * difficulty in DifficultyView, and sees a level preview. A length or difficulty change builds a
 * new WordIndex into puzzleKey; that change and a reading-state change both animate the preview
 * out, then call showGame on the host's GameNavigator with puzzleKey and the static readingState.
 * The host answers through the listener interfaces, and onLevelsLoaded fills the preview. The
 * fragment also writes static state into Settings.currentFragment and Settings.currentLength. The
 * host activity must implement GameNavigator, DifficultyPicker, ToolbarHost and AdHost.
 */
package alvolia.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import app.crossword.WordIndex;

import com.talretra.oldversionlib.views.DifficultyView;
import com.talretra.oldversionlib.views.LanguageView;

import model.Difficulty;

import host.AdHost;

import navigation.GameNavigator;

import prefs.Settings;

import puzzle.DifficultyPicker;
import puzzle.DifficultySelectedListener;
import puzzle.GridListener;
import puzzle.Level;
import puzzle.LevelListener;
import puzzle.ScoreListener;

import toolbar.ToolbarHost;

import com.talretra.oldversionlib.views.preview.PreviewView;

import talnetia.scanwordos.R;
import talnetia.scanwordos.rev.MyApp;

import java.util.List;

public class MenuFragment extends Fragment implements GridListener, ScoreListener, LevelListener {
    public static final String TAG = MenuFragment.class.getName();
    /**
     * Static, so the chosen value outlives this fragment and is shared by every instance. Language
     * and difficulty changes reset it to DifficultyView.easyIndex, and onReadingStateChanged sets it
     * directly.
     */
    public static int readingState = DifficultyView.easyIndex;
    /**
     * These are set in onAttach and nulled in onDetach. The callbacks check screenListener so that
     * no request goes out once the fragment is detached.
     */
    public GameNavigator screenListener;
    public WordIndex puzzleKey;
    public DifficultyPicker difficultyPicker;
    private ToolbarHost toolbarHost;
    private LanguageView languageView;
    private DifficultyView difficultyView;
    private PreviewView previewView;
    private AdHost adHost;

    /**
     * The key is stored as JSON under "index", the name that onCreate and onSaveInstanceState also
     * use.
     */
    public static Fragment newInstance(WordIndex puzzleKey) {
        Fragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putString("index", puzzleKey.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        screenListener = (GameNavigator) context;
        difficultyPicker = (DifficultyPicker) context;
        this.toolbarHost = (ToolbarHost) context;
        this.adHost = (AdHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the creation arguments, so a recreated menu keeps a key
        // that was changed after creation.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        String indexString = args.getString("index");
        puzzleKey = WordIndex.fromJson(indexString);
        Log.i(TAG, "Create with Index " + puzzleKey.toString());
        setHasOptionsMenu(true);
        // These are static fields, so they hold the most recently created menu fragment and its
        // length.
        Settings.currentFragment = this;
        Settings.currentLength = puzzleKey.getLength();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_menu, menu);
        // The language selector is the action view of the action_language item, so languageView
        // exists only after the menu is created.
        View languageAction = MenuItemCompat.getActionView(menu.findItem(R.id.action_language));
        languageView = languageAction.findViewById(R.id.languageView);
        languageView.setLanguageChangeListener(this);
        // These are set again because the menu can be built after onCreate. The static values then
        // match puzzleKey as it is at that moment.
        Settings.currentFragment = this;
        // The key's length is used as the selector's current language value.
        languageView.setCurrentLanguage(puzzleKey.getLength());
        Settings.currentLength = puzzleKey.getLength();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_view_menu, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.screenListener = null;
        this.difficultyPicker = null;
        this.toolbarHost = null;
        this.adHost = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu is the top screen, so the back arrow is hidden and the title is the app name.
        toolbarHost.setBackVisible(false);
        toolbarHost.setTitle(getResources().getString(R.string.app_name));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("index", puzzleKey.toJson());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FrameLayout adContainer = view.findViewById(R.id.menu_but_ads);
        MyApp.adManager.showBanner(getActivity(),adContainer);


        previewView = view.findViewById(R.id.previewView);
        difficultyView = view.findViewById(R.id.difficultyView);
        difficultyView.setDifficultyChangeListener(this);
        // getDirection() is used as an ordinal into Difficulty.values(). Direction 0 selects the
        // first constant, and a value outside the range throws ArrayIndexOutOfBoundsException.
        difficultyView.setCurrentDifficulty(Difficulty.values()[puzzleKey.getDirection()]);
        if (screenListener != null) {
            // The first request uses the static readingState, so a reading state chosen earlier
            // survives recreation.
            screenListener.showGame(puzzleKey, this, readingState);
        }
    }

    @Override
    public void onDifficultyChanged(Difficulty oldDifficulty, Difficulty newDifficulty) {
        Log.d(TAG, "Difficulty Changed " + newDifficulty.ordinal());
        if (screenListener != null) {
            // readingState is reset even when the chosen difficulty yields the current key and no
            // request follows.
            readingState = DifficultyView.easyIndex;
            // The new key keeps the current length and uses the ordinal as its direction. At
            // length 5, picking the third Difficulty gives WordIndex(5, 2).
            WordIndex newIndex = new WordIndex(Settings.currentLength, newDifficulty.ordinal());
            if (!newIndex.equals(puzzleKey)) {
                puzzleKey = newIndex;
                // The new game is requested only after the preview has finished animating out. The
                // callback reads puzzleKey and readingState at that moment, so later changes
                // win.
                previewView.animateOut(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (screenListener != null) {
                            screenListener.showGame(puzzleKey, MenuFragment.this, readingState);
                        }
                    }
                });
            }
        }
    }

    /**
     * Language selector callback. newLanguage is the new word length, paired with the difficulty
     * shown now. This needs difficultyView, which exists only after onViewCreated.
     */
    @Override
    public void onLanguageChanged(int oldLanguage, int newLanguage) {
        Log.d(TAG, "Language Changed " + newLanguage);
        // Unlike onDifficultyChanged, this resets the enabled state of difficultyView's three
        // reading buttons along with readingState.
        if (screenListener != null && difficultyView != null) {
            readingState = DifficultyView.easyIndex;
            WordIndex newIndex = new WordIndex(newLanguage, difficultyView.getCurrentDifficulty().ordinal());
            if (!newIndex.equals(puzzleKey)) {
                puzzleKey = newIndex;
                Settings.currentLength = newLanguage;
                difficultyView.crossNoReadButton.setEnabled(false);
                difficultyView.crossReadButton.setEnabled(true);
                difficultyView.crossFinishButton.setEnabled(true);
                previewView.animateOut(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (screenListener != null) {
                            screenListener.showGame(puzzleKey, MenuFragment.this, readingState);
                        }
                    }
                });
            }
        }
    }

    /**
     * The preview receives the levels together with this fragment's difficultyView.
     */
    @Override
    public void onLevelsLoaded(List<Level> levels) {
        // A wrapping picker is passed so requests from the preview reach the host's picker with
        // this fragment's difficultyView, whatever view the caller supplies.
        previewView.populate(levels, new DifficultyPicker() {
            @Override
            public void onDifficultySelected(Level level, DifficultySelectedListener listener, DifficultyView startButtonHolder) {
                Log.d("FragPreview", "onPreview onPreviewSelected ");
                difficultyPicker.onDifficultySelected(level, listener, difficultyView);
            }
        }, difficultyView);
    }

    @Override
    public void onReadingStateChanged(int state) {
        Log.d(TAG, "Difficulty Read Changed " + state);
        if (screenListener != null) {
            readingState = state;
            previewView.animateOut(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (screenListener != null) {
                        screenListener.showGame(puzzleKey, MenuFragment.this, readingState);
                    }
                }
            });
        }
    }
}
