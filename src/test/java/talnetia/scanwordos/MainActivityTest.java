/*
 * Robolectric tests of MainActivity's puzzle menu and game screen. The controller is kept so a
 * test can pause, resume or destroy the same activity. settle runs two seconds of main-looper work
 * so fades and fragment changes finish before views are read. The cases cover the menu list for
 * each language, difficulty and reading state, the difficulty panel's selection, leaving during a
 * list fade, opening a board and returning by back or up, the subscription gate, reopening on the
 * last selection, the options menu, and the reminders scheduled on pause.
 */
package talnetia.scanwordos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.talretra.oldversionlib.views.DifficultyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import alvolia.ui.GameFragment;
import alvolia.ui.MenuFragment;
import model.Difficulty;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Keeping the controller lets a test drive this same activity through pause, resume and
     * destroy.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The numbers the menu's puzzle list shows. */
    private List<String> listed() {
        // Settling first lets the list's fade-out and refill finish, so the numbers read are those
        // of the latest change.
        settle();
        GridView grid = activity.findViewById(R.id.previewView);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            numbers.add(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
        }
        return numbers;
    }

    private void pick(int position) {
        GridView grid = activity.findViewById(R.id.previewView);
        // The click goes through the listener set on the item view itself, as it does in the other
        // activity tests.
        grid.getAdapter().getView(position, null, grid).performClick();
        settle();
    }

    private void chooseLanguage(int language) {
        ((Spinner) activity.findViewById(R.id.languageView).findViewById(R.id.spinner)).setSelection(language);
        settle();
    }

    private DifficultyView difficultyView() {
        return activity.findViewById(R.id.difficultyView);
    }

    private void pressBack() {
        // Both the key-down and the key-up are sent, because back is handled on the full key event
        // pair.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Clicks the up arrow at the left of the action bar. */
    private void pressUp() {
        // The up arrow is the ImageButton child of the action bar's Toolbar, and every ImageButton
        // child found gets clicked.
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        settle();
    }

    private void assertMenuShown() {
        assertFalse(gameShown());
        // The menu state: no game fragment, the menu fragment present, the app title, no subtitle,
        // and the English easy list.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(MenuFragment.TAG));
        assertEquals("Сканворды", activity.getSupportActionBar().getTitle().toString());
        assertNull(activity.getSupportActionBar().getSubtitle());
        assertEquals(List.of("1", "2"), listed());
    }

    private boolean gameShown() {
        return activity.getSupportFragmentManager().findFragmentByTag(GameFragment.TAG) != null;
    }

    @Test
    public void menuListsThePuzzlesOfTheChosenLanguageDifficultyAndState() {
        // The device speaks English: the menu opens on English easy.
        assertEquals("Сканворды", activity.getSupportActionBar().getTitle().toString());
        // With an English device, the menu starts on English easy with puzzles 1 and 2.
        assertEquals(List.of("1", "2"), listed());
        difficultyView().mediumButton.performClick();
        // English has no medium puzzles, so the list is empty.
        assertEquals(List.of(), listed());
        chooseLanguage(6);
        assertEquals(List.of("1", "2"), listed());
        // Russian hard puzzles 10 and 11 show under the numbers of their mapping.
        difficultyView().hardButton.performClick();
        assertEquals(List.of("1", "2"), listed());
        difficultyView().crossReadButton.performClick();
        // No Russian hard puzzle has been started, so the read tab is empty, and the not-started
        // tab then lists both.
        assertEquals(List.of(), listed());
        difficultyView().crossNoReadButton.performClick();
        assertEquals(List.of("1", "2"), listed());

        // A language change goes back to the not-started puzzles, and its button shows selected.
        difficultyView().mediumButton.performClick();
        difficultyView().crossFinishButton.performClick();
        assertEquals(List.of(), listed());
        // Switching the language away and back must reset the reading state to not started even
        // though the finished tab was selected.
        chooseLanguage(1);
        chooseLanguage(6);
        assertEquals(List.of("1", "2"), listed());
        // The selected tab's button is disabled and the others stay enabled.
        assertFalse(difficultyView().crossNoReadButton.isEnabled());
        assertTrue(difficultyView().crossFinishButton.isEnabled());
    }

    @Test
    public void difficultyPanelShowsOneSetOfButtonsAndMovesItsSelection() {
        DifficultyView panel = new DifficultyView(activity, null);
        // The panel holds two children, the difficulty buttons and the reading-state buttons.
        assertEquals(2, panel.getChildCount());
        // readingState is a static field shared with MenuFragment. It is set away from the
        // not-started value to see whether a difficulty change resets it.
        MenuFragment.readingState = DifficultyView.hardIndex;
        panel.setCurrentDifficulty(Difficulty.MEDIUM);
        // The selected difficulty button becomes disabled and the one selected before is enabled
        // again.
        panel.setCurrentDifficulty(Difficulty.HARD);
        assertTrue(panel.mediumButton.isEnabled());
        assertFalse(panel.hardButton.isEnabled());
        // The not-started button is selected again, and so is its reading state.
        assertFalse(panel.crossNoReadButton.isEnabled());
        assertEquals(DifficultyView.easyIndex, MenuFragment.readingState);
    }

    @Test
    public void menuLeftWhileTheListFadesOutDoesNotCrash() {
        // Each round makes a different kind of change that starts a list fade, then destroys the
        // activity before the fade ends.
        for (int change = 0; change < 3; change++) {
            ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
            settle();
            DifficultyView panel = left.get().findViewById(R.id.difficultyView);
            if (change == 0) {
                panel.hardButton.performClick();
            } else if (change == 1) {
                panel.crossReadButton.performClick();
            } else {
                // What the spinner tells its listener once Russian is picked.
                Spinner spinner = left.get().findViewById(R.id.languageView).findViewById(R.id.spinner);
                // Calls the spinner's listener directly with the arguments it would pass, using a
                // null view since none is needed.
                spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 6, 6);
            }
            // The activity is destroyed before settle, so pending fade callbacks run against a
            // destroyed activity and must not crash.
            left.pause().stop().destroy();
            settle();
        }
    }

    @Test
    public void pickOpensTheBoardAndBackReturnsToTheMenu() {
        // Opening the second English easy puzzle sets the title and subtitle, shows 0 of 15 words,
        // and shows 10 hints.
        pick(1);
        assertTrue(gameShown());
        assertEquals("Лёгкий №2", activity.getSupportActionBar().getTitle().toString());
        assertEquals("English", activity.getSupportActionBar().getSubtitle().toString());
        assertEquals("0/15", activity.progressText.getText().toString());
        assertEquals("10", activity.hintCountText.getText().toString());

        pressBack();
        assertMenuShown();

        // The action bar's up arrow returns to the menu as back does.
        pick(1);
        assertTrue(gameShown());
        pressUp();
        assertMenuShown();

        // Back on the menu leaves the app.
        pressBack();
        // Back on the menu finishes the activity instead of opening anything else.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void russianEasyPastTwoHundredNeedsASubscription() {
        chooseLanguage(6);
        // Russian easy also lists puzzle 201, and it is at position 2.
        assertEquals(List.of("1", "2", "201"), listed());
        pick(2);
        assertFalse(gameShown());
        // Without a subscription, puzzle 201 does not open, and a toast explains why.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("доступны только по подписке"));

        // A year-subscription expiry one day ahead (86400000 ms = 24 h) in the default preferences
        // is enough to unlock the puzzle.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putLong("premium_subscriptions_year", System.currentTimeMillis() + 86400000L).commit();
        pick(2);
        assertTrue(gameShown());
        assertEquals("Лёгкий №201", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void menuReopensOnTheLastLanguageAndDifficulty() {
        chooseLanguage(6);
        difficultyView().mediumButton.performClick();
        settle();
        // Destroying the activity and creating a new one shows that the language and difficulty
        // are restored from saved state, not kept in memory.
        controller.pause().stop().destroy();

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals(6, ((Spinner) next.findViewById(R.id.languageView).findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals(Difficulty.MEDIUM, ((DifficultyView) next.findViewById(R.id.difficultyView)).getCurrentDifficulty());
    }

    @Test
    public void optionsMenuOpensThePrivacyPolicyAndKeepsRemoveAdsWhileUnpaid() {
        RoboMenu menu = new RoboMenu(activity);
        // The menu is prepared after it is created, so each item's visibility reflects the current
        // purchase state.
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_remove_ads).isVisible());
        // Remove-ads is handled, but without a purchase setup it starts no activity.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_remove_ads)));
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_information)));
        // The information item opens the privacy policy page with an ACTION_VIEW intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://studio.example/app-privacy-policy.htm", intent.getDataString());
    }

    @Test
    public void pauseSchedulesEightRemindersThatPostANotificationAndResumeCancelsThem() {
        // The counter reads 1 after setup, whose lifecycle includes one resume.
        assertEquals(1, activity.startCounter.getCount());
        controller.pause();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // Pausing schedules eight reminder alarms.
        assertEquals(8, alarms.getScheduledAlarms().size());

        // The earliest alarm's saved intent is broadcast right away, so there is no wait for its
        // trigger time, and its receiver must post one notification.
        Intent due = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        RuntimeEnvironment.getApplication().sendBroadcast(due);
        settle();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        controller.resume();
        // Resuming cancels every scheduled reminder and raises the counter to 2, so it counts
        // resumes and not only creations.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(2, activity.startCounter.getCount());
    }
}
