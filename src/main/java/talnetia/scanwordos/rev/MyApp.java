package talnetia.scanwordos.rev;

import android.app.Application;

import app.ads.AdManager;
import app.ads.SelectContentTask;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application: holds the ad manager, the background executor and the analytics log.
 */
public class MyApp extends Application {
    public static AdManager adManager = new AdManager();
    /**
     * One thread, so events are sent in the order they were logged.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    /**
     * Sends a select_content event with the given item name and id.
     */
    public static void logEvent(String itemName, String itemId) {
        // Needs onCreate to have set instance before the first call.
        executor.execute(new SelectContentTask(FirebaseAnalytics.getInstance(instance), itemName, itemId));
    }
}
