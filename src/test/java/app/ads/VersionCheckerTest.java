/*
 * Tests the release check made when MainActivity starts, with a MockWebServer answering the
 * request. setUp points the "release_url" system property at the server, clears VersionChecker's
 * static instance and resets the ad network, so each test starts from the same state.
 * startAndAnswer queues one response, starts the activity, checks the POST body, then pumps the
 * main looper until a condition shows that the answer was handled. The cases cover a release
 * dialog with links, an answer that only switches the ad network, an empty answer, restoring the
 * dialog after a state save, a failed request and the analytics start event.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.concurrent.TimeUnit;

import talnetia.scanwordos.MainActivity;
import talnetia.scanwordos.R;
import talnetia.scanwordos.rev.MyApp;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckerTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before any activity starts, so the check posts to this server.
        System.setProperty("release_url", server.url("/games/relase_version/").toString());
        // Without this, the instance left by an earlier test would carry over.
        ReflectionHelpers.setStaticField(VersionChecker.class, "instance", null);
        MyApp.adManager.setAdNetwork(AdNetwork.GOOGLE_ADMOB);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Afterwards the property names localhost port 1 instead of the stopped server.
        System.setProperty("release_url", "http://localhost:1/");
    }

    /** Starts the app and runs the main thread until the release answer has been handled. */
    private Activity startAndAnswer(MockResponse response, BooleanSupplier handled) throws Exception {
        server.enqueue(response);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 5 seconds for the request to arrive.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("cmd=rv&gid=com.example.puzzlegame&gcode=6", request.getBody().readUtf8());
        // Loops for up to 10 s of real time: it sleeps 20 ms, then idles the main looper so
        // callbacks posted from other threads run, and stops as soon as handled is true.
        for (long end = System.currentTimeMillis() + 10000; !handled.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs work posted by the handling itself.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<Fragment> releaseDialogs(Activity activity) {
        List<Fragment> dialogs = new ArrayList<>();
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof VersionChecker.ReleaseDialog) {
                dialogs.add(fragment);
            }
        }
        return dialogs;
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainNetworkManager")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void releaseAnswerShowsTheDialogWithItsLinks() throws Exception {
        Activity activity = startAndAnswer(new MockResponse().setBody(
                "{\"t\":\"Version 2\",\"d\":\"New puzzles\",\"c\":false,\"strs\":[{\"t\":\"Site\",\"u\":\"https://example.org/a\"},{\"t\":\"Store\",\"u\":\"https://example.org/b\"}]}"),
                () -> !releaseDialogs(MainActivity.instance).isEmpty());
        List<Fragment> dialogs = releaseDialogs(activity);
        assertEquals(1, dialogs.size());
        View dialog = dialogs.get(0).getView();
        assertEquals("Version 2", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("New puzzles", ((TextView) dialog.findViewById(R.id.tv_deck)).getText().toString());
        // The description reads dark on the dialog's white.
        assertEquals(0xFF212121, ((TextView) dialog.findViewById(R.id.tv_deck)).getCurrentTextColor());
        assertEquals("Store", ((TextView) dialog.findViewById(R.id.textViewUrl2)).getText().toString());
        // Two links: the second row is shown and the third hidden.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.bodyUrl2).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.bodyUrl3).getVisibility());
        // Not closeable: no close button.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_close).getVisibility());
        dialog.findViewById(R.id.buttonUrl2).performClick();
        // Clicking the second link starts an activity with that link's URL.
        assertEquals("https://example.org/b", shadowOf(activity).getNextStartedActivity().getDataString());
        // A release answer leaves the ad network unchanged.
        assertEquals(AdNetwork.GOOGLE_ADMOB, MyApp.adManager.network);
    }

    @Test
    public void answerWithoutTitleSwitchesTheAdNetwork() throws Exception {
        // An answer with no title shows no dialog; its "ad" value switches the network and starts
        // the ads.
        Activity activity = startAndAnswer(new MockResponse().setBody("{\"ad\":2}"),
                () -> MyApp.adManager.initialized);
        assertEquals(AdNetwork.ADCOLONY, MyApp.adManager.network);
        assertTrue(MyApp.adManager.initialized);
        assertTrue(releaseDialogs(activity).isEmpty());
    }

    @Test
    public void emptyAnswerStillStartsTheAds() throws Exception {
        startAndAnswer(new MockResponse().setBody(""), () -> MyApp.adManager.initialized);
        assertTrue(MyApp.adManager.initialized);
    }

    @Test
    public void releaseDialogComesBackWhenTheActivityIsRestored() throws Exception {
        Activity activity = startAndAnswer(new MockResponse().setBody("{\"t\":\"Version 2\",\"c\":true}"),
                () -> !releaseDialogs(MainActivity.instance).isEmpty());
        // Saves the state and sends it through a Parcel, as a restore from another process would.
        // setDataPosition(0) rewinds the parcel before reading.
        Bundle state = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(activity, state);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        parcel.setDataPosition(0);
        // The restored activity's own request fails, so the dialog can only come from the saved
        // state.
        server.enqueue(new MockResponse().setResponseCode(500));
        Activity restored = Robolectric.buildActivity(MainActivity.class)
                .setup(parcel.readBundle(getClass().getClassLoader())).get();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = releaseDialogs(restored).get(0).getView();
        assertEquals("Version 2", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void failedRequestChangesNothing() throws Exception {
        // The 500 status wins over the body: its "ad" value is ignored.
        Activity activity = startAndAnswer(new MockResponse().setResponseCode(500).setBody("{\"ad\":2}"),
                () -> logged("Unsuccessful response: 500"));
        assertEquals(AdNetwork.GOOGLE_ADMOB, MyApp.adManager.network);
        assertFalse(MyApp.adManager.initialized);
        assertTrue(releaseDialogs(activity).isEmpty());
    }

    @Test
    public void startIsLoggedAsAnEvent() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        Robolectric.buildActivity(MainActivity.class).setup();
        // get blocks until the empty task on the app's executor has run.
        MyApp.getExecutor().submit(new Runnable() { public void run() { } }).get();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        // The last recorded event must be the start logged for MainActivity.onCreate.
        android.os.Bundle last = analytics.events.get(analytics.events.size() - 1).second;
        assertEquals("select_content", analytics.events.get(analytics.events.size() - 1).first);
        assertEquals("MainActivity", last.getString(FirebaseAnalytics.Param.ITEM_NAME));
        assertEquals("onCreate", last.getString(FirebaseAnalytics.Param.ITEM_ID));
    }
}
