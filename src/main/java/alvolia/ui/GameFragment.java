/*
 * Runs the screen for one puzzle. The key for it is a WordIndex, read from the arguments or from
 * saved state. Each time the fragment starts, it hands itself to the host's GameNavigator as the
 * CombinedView that the game logic drives. Every CombinedView call is passed on to the board
 * Renderer, the GameView input or the progress bar. Those views are looked up in onViewCreated, so
 * the calls must come after it. The options menu reads and flips flags on the shared ViewState
 * through the static optionsHost, and the mode items then call onClear on the static
 * inputListener.
 */
package alvolia.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.crossword.MappingLoader;
import app.crossword.UserSettings;
import app.crossword.WordIndex;

import app.crossword2.DialogFactory;

import com.talretra.mainlib.views.progress.XProgressBar;

import navigation.GameNavigator;

import market.StoreChecker;

import common.AdSlot;
import common.Dialogs;
import common.SoundPlayer;

import puzzle.BoardInfo;
import puzzle.CombinedView;
import puzzle.DrawInfo;
import puzzle.GameView;
import puzzle.HasOptions;
import puzzle.InputListener;
import puzzle.Level;
import puzzle.Renderer;
import puzzle.TouchListener;
import puzzle.Tile;
import puzzle.ViewState;

import toolbar.ToolbarHost;

import host.AdHost;

import store.AppStore;

import talnetia.scanwordos.R;
import talnetia.scanwordos.rev.MyApp;

public class GameFragment extends Fragment implements CombinedView {
    /**
     * Log tag, built from the fully qualified class name.
     */
    public static String TAG = GameFragment.class.getName();
    /**
     * Static fields are shared by all instances. Both are cleared on detach, so menu actions never
     * reach the input listener of a game screen that is gone.
     */
    public static HasOptions optionsHost;
    public static InputListener inputListener;
    private ToolbarHost toolbarHost;
    private WordIndex puzzleKey;
    private GameView inputView;
    private Renderer boardView;
    private GameNavigator screenListener;
    private MappingLoader mappingLoader;
    private XProgressBar progressBar;
    private AdHost adHost;
    private DialogFactory dialogFactory;

    /**
     * The key is stored as JSON under "index". onCreate reads the same name, and
     * onSaveInstanceState writes it back, so a recreated fragment comes back with the same puzzle.
     */
    public static Fragment newInstance(WordIndex puzzleKey) {
        Fragment fragment = new GameFragment();
        Bundle args = new Bundle();
        args.putString("index", puzzleKey.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement all five interfaces. Each cast throws
        // ClassCastException if the context lacks that interface, so attaching fails at the first
        // one missing.
        screenListener = (GameNavigator) context;
        this.toolbarHost = (ToolbarHost) context;
        // This assigns the static field, so when several game fragments attach, the last one's
        // host wins.
        optionsHost = (HasOptions) context;
        dialogFactory = (DialogFactory) context;
        this.adHost = (AdHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the creation arguments. Both hold the key under "index",
        // so after recreation the puzzle is the one current at save time.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        String indexString = args.getString("index");
        puzzleKey = WordIndex.fromJson(indexString);
        // The loader is built here because onResume uses it to turn the puzzle index into the
        // number shown in the title.
        mappingLoader = new MappingLoader(getActivity());
        mappingLoader.loadIfNeeded(puzzleKey);
        Log.i(TAG, "Create with Index " + puzzleKey.toString());
        // Without this the framework would not call this fragment's onCreateOptionsMenu,
        // onPrepareOptionsMenu or onOptionsItemSelected.
        setHasOptionsMenu(true);
        MyApp.adManager.preload(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frag_view_game, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The instance references to the host are dropped, so a detached fragment keeps no hold on
        // the activity.
        screenListener = null;
        toolbarHost = null;
        optionsHost = null;
        dialogFactory = null;
        adHost = null;
        inputListener = null;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_view, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The mode is found by comparing the current options with two presets through equals.
        // Options equal to alternateSettings count as normal, and options equal to defaultSettings
        // count as expert. Anything else, such as a preset with one flag flipped by hand, counts
        // as custom.
        ViewState options = optionsHost.getOptions();
        boolean normal = options.equals(UserSettings.alternateSettings);
        boolean expert = options.equals(UserSettings.defaultSettings);
        boolean custom = !normal && !expert;

        // Only the matching mode item gets setChecked(true); no mode item is set to false here.
        if (normal) {
            menu.findItem(R.id.action_mode_normal).setChecked(normal);
        }

        if (expert) {
            menu.findItem(R.id.action_mode_expert).setChecked(expert);
        }

        if (custom) {
            menu.findItem(R.id.action_mode_custom).setChecked(custom);
        }

        // Each flag item mirrors one ViewState getter. The pairs are the same as in
        // onOptionsItemSelected, so an item's check mark shows the flag its click flips.
        menu.findItem(R.id.action_mode_allow_false_input).setChecked(options.isAutoFillIn());
        menu.findItem(R.id.action_mode_allow_single_selection).setChecked(options.isAutoSaveLevel());
        menu.findItem(R.id.action_mode_need_enter_confirmation).setChecked(options.isNecessary());
        menu.findItem(R.id.action_mode_need_full_word).setChecked(options.isAutoHint());
        menu.findItem(R.id.action_mode_show_solution_state).setChecked(options.isSaveSolvedState());
        menu.findItem(R.id.action_mode_hide_keyboard).setChecked(options.isShake());
        // The chosen mode name is formatted into R.string.mode. In the expert case,
        // getString(R.string.mode_expert) fills the placeholder.
        menu.findItem(R.id.action_modes).setTitle(getString(R.string.mode, getString(normal ? R.string.mode_normal : (expert ? R.string.mode_expert : R.string.mode_custom))));
    }

    // Copies every mode flag of the given preset into the current options.
    private void applySettings(ViewState settings) {
        optionsHost.getOptions().setAutoSaveLevel(settings.isAutoSaveLevel());
        optionsHost.getOptions().setAutoFillIn(settings.isAutoFillIn());
        optionsHost.getOptions().setSaveSolvedState(settings.isSaveSolvedState());
        optionsHost.getOptions().setAutoHint(settings.isAutoHint());
        optionsHost.getOptions().setNecessary(settings.isNecessary());
        optionsHost.getOptions().setShake(settings.isShake());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // toolbarHost is null after onDetach, so the back action is then dropped.
            if (toolbarHost != null) {
                toolbarHost.onBackPressed();
            }
        } else if (id == R.id.action_delete) {
            if (inputListener != null) {
                // The delete item only asks the listener to confirm a reset. Nothing happens if no
                // listener has been set or it has been cleared.
                inputListener.confirmReset();
            }
        } else if (id == R.id.action_mode_normal) {
            // A preset item overwrites all six flags at once through applySettings, so the next
            // prepare compares the options against that preset.
            applySettings(UserSettings.alternateSettings);
            inputListener.onClear();
        } else if (id == R.id.action_mode_expert) {
            applySettings(UserSettings.defaultSettings);
            inputListener.onClear();
        } else if (id == R.id.action_mode_allow_false_input) {
            // Each flag item flips one flag in place on the shared options object, for example
            // isAutoFillIn true to false. If the result equals neither preset, the next prepare
            // marks the custom mode.
            optionsHost.getOptions().setAutoFillIn(!optionsHost.getOptions().isAutoFillIn());
            inputListener.onClear();
        } else if (id == R.id.action_mode_allow_single_selection) {
            optionsHost.getOptions().setAutoSaveLevel(!optionsHost.getOptions().isAutoSaveLevel());
            inputListener.onClear();
        } else if (id == R.id.action_mode_need_enter_confirmation) {
            optionsHost.getOptions().setNecessary(!optionsHost.getOptions().isNecessary());
            inputListener.onClear();
        } else if (id == R.id.action_mode_need_full_word) {
            optionsHost.getOptions().setAutoHint(!optionsHost.getOptions().isAutoHint());
            inputListener.onClear();
        } else if (id == R.id.action_mode_show_solution_state) {
            optionsHost.getOptions().setSaveSolvedState(!optionsHost.getOptions().isSaveSolvedState());
            inputListener.onClear();
        } else if (id == R.id.action_mode_hide_keyboard) {
            optionsHost.getOptions().setShake(!optionsHost.getOptions().isShake());
            inputListener.onClear();
        }

        // This runs for every item, including home and ids not handled above. Rebuilding the menu
        // makes onPrepareOptionsMenu run again, so the check marks and the mode title follow the
        // change.
        androidx.core.app.ActivityCompat.invalidateOptionsMenu(getActivity());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarHost.setBackVisible(true);
        // The title is the entry of available_difficulties at index getDirection(), then "№" and
        // the translated index. For direction 1 and a translated index of 12, it is the second
        // array entry followed by " №12".
        toolbarHost.setTitle(String.format("%s №%d", getResources().getStringArray(R.array.available_difficulties)[puzzleKey.getDirection()], mappingLoader.translate(puzzleKey.getIndex())));
        // The subtitle is the key's length.
        toolbarHost.setSubtitle(puzzleKey.getLength());
        // adHost is copied into a local before the null check. Each resume marks the GAME ad slot
        // as active.
        AdHost ads = adHost;
        if (ads != null) {
            ads.onAdStateChanged(AdSlot.GAME, true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key is saved under the same "index" name that onCreate reads from
        // savedInstanceState.
        outState.putString("index", puzzleKey.toJson());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (screenListener != null) {
            // The fragment registers again on every start, passing the current key. Registration
            // is skipped once the fragment is detached.
            screenListener.registerGame(puzzleKey, this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // These views back every CombinedView method below, and none of those methods checks for
        // null.
        boardView = view.findViewById(R.id.xviewBoard);
        inputView = view.findViewById(R.id.xinput);
        progressBar = view.findViewById(R.id.xprogress);
        progressBar.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress));
    }

    @Override
    public void redraw() {
        boardView.redraw();
    }

    @Override
    public void showProgress(float[] progress) {
        // Index 0 drives the primary bar and index 1 the secondary bar, each multiplied by 100.
        // {0.25f, 0.5f} gives 25 and 50. The array needs at least two elements.
        progressBar.setProgress(progress[0] * 100);
        progressBar.setSecondaryProgress(progress[1] * 100);
    }

    @Override
    public void startInput() {
        inputView.startInput();
    }

    @Override
    public void pauseInput() {
        inputView.pauseInput();
    }

    @Override
    public void loadLevel(String answer, BoardInfo boardInfo, Tile tile, Level levelInfo) {
        inputView.loadLevel(answer, boardInfo, tile, levelInfo);
    }

    @Override
    public void onLevelWon(Level levelInfo) {
        // A new SoundPlayer is built for each win to play the won sound.
        SoundPlayer player = new SoundPlayer(4);
        player.play(getActivity(), R.raw.won);
        // The win dialog's click listener calls getActivity() when it is clicked. It shows the
        // store dialog only when the StoreChecker for AppStore.GOOGLE reports that store as not
        // installed.
        Dialogs.createWinDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StoreChecker checker = new StoreChecker(AppStore.GOOGLE);
                if (!checker.isInstalled(getActivity())) {
                    Dialogs.createStoreDialog(getActivity(), checker).show();
                }
            }
        }).show();
    }

    @Override
    public void stopInput() {
        inputView.stopInput();
    }

    @Override
    public void setAnswer(String answer) {
        inputView.setAnswer(answer);
    }

    @Override
    public void setDrawInfo(DrawInfo drawInfo) {
        boardView.setDrawInfo(drawInfo);
    }

    @Override
    public void setHintText(String hint) {
        inputView.setHintText(hint);
    }

    @Override
    public void setInputListener(InputListener inputListener) {
        inputView.setInputListener(inputListener);
        // The listener goes to the input view and also into the static field that the options menu
        // uses. onDetach clears the static field.
        GameFragment.inputListener = inputListener;
    }

    @Override
    public void setLetterCount(int letterCount) {
        inputView.setLetterCount(letterCount);
    }

    @Override
    public void setTouchListener(TouchListener touchListener) {
        boardView.setTouchListener(touchListener);
    }

    @Override
    public void onAnswerChecked(boolean correct, ViewState optionsHost) {
        // The toast appears only when saveSolvedState is set. The ad slot is marked on every
        // check, right or wrong.
        if (optionsHost.isSaveSolvedState()) {
            showToast(getString(correct ? R.string.correct : R.string.wrong), correct ? R.drawable.toast_background_green : R.drawable.toast_background_red);
        }
        AdHost ads = adHost;
        if (ads != null) {
            ads.onAdStateChanged(AdSlot.RESULT, true);
        }
    }

    /**
     * Builds a custom toast. view_toast is inflated with no parent, given the text, and iconId is
     * applied as its background drawable, such as the green one for a correct answer. The toast is
     * shown short and centred.
     */
    private void showToast(String text, int iconId) {
        Toast toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View inflatedView = inflater.inflate(R.layout.view_toast, null);
        TextView tv = inflatedView.findViewById(R.id.tvToastText);
        tv.setText(text);
        inflatedView.setBackgroundResource(iconId);
        toast.setView(inflatedView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
