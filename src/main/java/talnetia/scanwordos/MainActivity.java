/*
 * Main menu activity that loads the saved ViewState, shows the menu and opens puzzles. onCreate
 * sets the static instance and appContext and loads the inventory before the base class's onCreate
 * runs. On a fresh start it then places MenuFragment in R.id.rlContent. Picking a difficulty goes
 * through onDifficultySelected, which may block one puzzle group until a subscription is active
 * and otherwise swaps in GameFragment. onPause schedules eight reminder notifications and saves
 * the inventory. onResume cancels those same notification ids and resumes the shared ad manager,
 * so the reminders fire only while the app stays closed.
 */
package talnetia.scanwordos;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import app.crossword.UserPersister;
import app.crossword.WordIndex;

import billing.BillingTypes;
import store.BillingHelper;
import billing.purchase.NonConsumableProduct;

import com.talretra.oldversionlib.views.DifficultyView;

import puzzle.DifficultySelectedListener;
import puzzle.Level;
import puzzle.ViewState;

import alvolia.ui.GameFragment;
import alvolia.ui.MenuFragment;

import talnetia.scanwordos.notifications.MainActivityNotificationManager;
import talnetia.scanwordos.rev.MyApp;

import storage.InventoryLoader;
import host.AdHost;
import notification.NotificationScheduler;
import common.AdUnits;
import base.App;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends App implements AdHost {
    public static final String TAG = "MainActivity";
    public static String[] supportedLocales = new String[]{"de", "en", "tr", "it", "fr", "es", "ru", "sv", "pl", "uk"};

    private boolean adsRemoved = false;

    private BillingHelper helper;

    /**
     * Points to the most recently created MainActivity; other code, such as QuestionsActivity and
     * the toast here, uses it as a Context.
     */
    public static MainActivity instance;
    public static Context appContext;

    /**
     * Filled in onCreate from InventoryLoader; it stays null if loading throws IOException.
     */
    public ViewState inventory;

    /**
     * Created in the constructor and added to the in-app list in onCreate.
     */
    private BillingTypes removeAdsProduct;

    public MainActivity() {
        this.removeAdsProduct = new RemoveAdsProduct();
    }

    /**
     * Non-consumable product with the fixed id "remove_ads".
     */
    public class RemoveAdsProduct extends NonConsumableProduct {
        public RemoveAdsProduct() {
            super("remove_ads");
        }
    }

    @Override
    public ViewState getInventory() {
        return inventory;
    }

    private void openPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/app-privacy-policy.htm"));
        startActivity(intent);
    }

    /**
     * Replaces the content area with a GameFragment for the given puzzle parameters, tagged
     * GameFragment.TAG.
     */
    private void showBoard(WordIndex puzzleParameters) {

        replaceFragment(GameFragment.newInstance(puzzleParameters), R.id.rlContent, true, GameFragment.TAG);
    }
    @Override
    public void onDifficultySelected(Level difficulty, DifficultySelectedListener listener, DifficultyView dif) {
        /** сканворды этой группы после 200-го доступны только по подписке */
        if ((difficulty.getProgress().getLength()==6) && (difficulty.getProgress().getDirection()==0) && (difficulty.getProgress().getIndex()>200) ){
           /** если подписка не активирована - сообщение, иначе никаких сообщений */

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(instance);
            // Both expiry values are epoch milliseconds, and a missing key reads as 0, which
            // counts as expired. Access is refused only when the current time is past both; for
            // example, now=1000, month=500 and year=2000 passes because the year plan has not
            // ended.
            Long curTime = Calendar.getInstance().getTimeInMillis();
            Long premiumMonthEndTime = prefs.getLong("premium_subscriptions_month", 0);//ежемесячная
            Long premiumYearEndTime = prefs.getLong("premium_subscriptions_year", 0);// годовая

            {
                if (curTime > premiumMonthEndTime && curTime > premiumYearEndTime) {
                    // The upper bound in the message comes from DifficultyView.levelTable at
                    // [length+1][direction+1], which for this group is get(7).get(1).
                    Toast.makeText(
                            MainActivity.instance,
                            "Cканворды с 201 по "+ DifficultyView.levelTable.get(difficulty.getProgress().getLength()+1).get(difficulty.getProgress().getDirection()+1) +
                                " доступны только по подписке",
                            Toast.LENGTH_LONG).show();
                    // Returns without opening the board, so the gated puzzle is never shown.
                    return;
                }

            }
        }


        onAdStateChanged(AdUnits.BANNER, true);
        // Opens the board with the difficulty's current progress as the puzzle parameters.
        this.showBoard(difficulty.getProgress());
    }

    @Override
    public void onAdStateChanged(String adId, boolean shown) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "Starting Google Free Activity");
        Log.d(TAG, "Package " + this.getPackageName());
        // The static references and the inventory are set before super.onCreate runs.
        appContext = this;
        instance=this;
        try {
            inventory = new InventoryLoader().load(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);

        List<BillingTypes> knownInApps = new ArrayList<>();
        final List<BillingTypes> knownSubs = new ArrayList<>();
        knownInApps.add(removeAdsProduct);

        helper = new BillingHelper();

        // Runs only on a fresh start; after recreation the fragment manager restores the existing
        // fragments.
        if (savedInstanceState == null) {
            WordIndex backgroundPuzzle = inventory.getBackground();
            WordIndex foregroundPuzzle = inventory.getForeground();

            // On startup, a saved foreground puzzle of length 6 with index over 200 is reset to 0.
            // Unlike onDifficultySelected, this check ignores direction and subscription state.
            if (foregroundPuzzle.getIndex()>200 && foregroundPuzzle.getLength()==6)
            { foregroundPuzzle.setIndex(0); }
            // The menu fragment receives the background puzzle, not the foreground one.
            this.replaceFragment(MenuFragment.newInstance(backgroundPuzzle), R.id.rlContent, false, MenuFragment.TAG);

            foregroundPuzzle.getIndex();
        }
        MyApp.logEvent(TAG,"onCreate");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

@Override
public void onDestroy() {
    super.onDestroy();
    // Destroys the shared MyApp.adManager, which QuestionsActivity also attaches to and destroys.
    MyApp.adManager.destroy();
}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Handle action bar item clicks here.
        int id = item.getItemId();

        switch(id) {
            // Opens the privacy policy page in an external viewer through ACTION_VIEW.
            case R.id.action_information:
                openPrivacyPolicy();
                return true;
            case R.id.action_remove_ads:
                return true;
        }

        // Returning false leaves unhandled items to other handlers.
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();
        try {
            // Schedules reminders with ids 0 to 7 at 1, 3, 7, 14, 21, 60, 90 and 120 days;
            // onResume cancels the same ids.
            NotificationScheduler notificationScheduler = new MainActivityNotificationManager();
            notificationScheduler.schedule(this, 0, 1, TimeUnit.DAYS);
            notificationScheduler.schedule(this, 1, 3, TimeUnit.DAYS);
            notificationScheduler.schedule(this, 2, 7, TimeUnit.DAYS);
            notificationScheduler.schedule(this, 3, 14, TimeUnit.DAYS);
            notificationScheduler.schedule(this, 4, 21, TimeUnit.DAYS);
            notificationScheduler.schedule(this, 5, 60, TimeUnit.DAYS);
            notificationScheduler.schedule(this, 6, 90, TimeUnit.DAYS);
            notificationScheduler.schedule(this, 7, 120, TimeUnit.DAYS);

            // Saves progress on every pause. An IOException thrown anywhere in the block skips the
            // steps after it, including this save.
            new UserPersister(inventory).save(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides the remove-ads item once adsRemoved is true.
        boolean adsVisible = !adsRemoved;
        Log.d(TAG, Boolean.toString(adsVisible));
        menu.findItem(R.id.action_remove_ads).setVisible(adsVisible);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume () {
        super.onResume();
        // startCounter is inherited from App and counts every resume.
        startCounter.increment();
        Log.e("Starts", ""+startCounter.getCount());
        try {
            NotificationScheduler notificationScheduler = new MainActivityNotificationManager();
            // Cancel timed notification
            for(int i = 0; i < 8; i++) {
                notificationScheduler.cancel(this, i);
            }
        } catch (Exception e) { }
        MyApp.adManager.resume();
    }

}
