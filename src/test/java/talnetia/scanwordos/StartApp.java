/*
 * Walks through the app's screens the way a launch does. It builds the launcher activity, and if
 * that activity shows txtPercent it runs the main looper one task at a time until the activity
 * finishes itself. It saves a PNG of the screen, then builds whatever activity that screen started
 * next. The walk ends when a screen starts nothing. The qualifiers give a 360×640 dp screen at
 * xhdpi, which is 2 px per dp.
 */
package talnetia.scanwordos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): starts the app as Android does, with the manifest's launcher
 * activity, follows each activity it hands on to, and leaves a PNG of every screen under
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Resolved from the manifest's launcher entry; null if there is none, and then the loop
        // never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The counter prefixes each PNG name, e.g. "1-" plus the activity's simple class name, so
        // the files sort in visiting order.
        for (int screen = 1; intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            TextView percent = activity.findViewById(R.id.txtPercent);
            // The conversion reports from the background: the main thread runs until it hands on.
            while (percent != null && !activity.isFinishing()) {
                if (looper.isIdle()) {
                    // When nothing is queued, a short sleep gives the background thread time to
                    // post its next report instead of spinning.
                    Thread.sleep(10);
                } else {
                    // One task at a time, so isFinishing is checked again after every posted
                    // report.
                    looper.runOneTask();
                }
            }
            looper.idle();
            // A progress screen is shot even though it is finishing; any other screen that
            // finished during setup is passed over unshot.
            if (percent != null || !activity.isFinishing()) {
                shoot(activity, screen + "-" + activity.getClass().getSimpleName());
            }
            // Null when this screen started nothing, which ends the walk.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void shoot(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Relative to the working directory; mkdirs returns false when the folder already exists,
        // which is ignored.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screens/" + name + ".png");
    }
}
