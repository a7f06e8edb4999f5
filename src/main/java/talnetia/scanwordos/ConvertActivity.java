/*
 * Startup screen that runs a one-time crossword data conversion before handing over to
 * MainActivity. onCreate reads the "pref_conv" flag from the package-named private preferences. If
 * it is set, the screen shows a percent label and runs a CrosswordConverter on a background
 * AsyncTask. The converter reports progress to ConvertTask.onProgress, which forwards it through
 * publishProgress so that onProgressUpdate changes the label on the main thread. When the task
 * ends, onPostExecute clears the flag and opens MainActivity. If the flag is already cleared,
 * MainActivity opens at once.
 */
package talnetia.scanwordos;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import app.crossword.CrosswordIndexLoader;
import app.crossword.CrosswordLoader;
import app.crossword.ProgressStore;

import conversion.CrosswordConverter;

import common.ProgressListener;

import java.io.IOException;

public class ConvertActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final String TAG = "ConvertActivity";

    /**
     * Acts as the converter's ProgressListener; progress values are fractions that reach the UI
     * only through publishProgress.
     */
    private static class ConvertTask extends AsyncTask<Void, Float, Void> implements ProgressListener {
        private CrosswordConverter converter;
        public ConvertTask(CrosswordConverter converter) {
            this.converter = converter;
        }

        @Override
        public void onProgress(float progress) {
            publishProgress(progress);
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                converter.convert(new int[]{0, 1, 2, 3, 4, 7, 8},
                        new int[]{0, 1, 2},
                        this);
            } catch (IOException e) {
                // The exception is only printed, and doInBackground still returns null, so
                // onPostExecute runs and clears the flag after a failed conversion too.
                e.printStackTrace();
            }

            return null;
        }
    };

    /**
     * Finishes this activity before starting the target, so the conversion screen does not stay on
     * the back stack.
     */
    public void finishAndOpen(Intent mainIntent) {
        finish();
        startActivity(mainIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "Starting Convert Activity " + this.getPackageName());

        // A missing key defaults to true, so the first launch converts; the flag is cleared only
        // after the task completes, so an interrupted run converts again on the next launch.
        boolean convert = this.getSharedPreferences(this.getPackageName(),
                MODE_PRIVATE).getBoolean("pref_conv", true);

        final Intent mainIntent = new Intent(this, MainActivity.class);

        if(convert) {
            setContentView(R.layout.layout_convert);

            final TextView percentText = findViewById(R.id.txtPercent);

            new ConvertTask(new CrosswordConverter(new ProgressStore(this),
                    new CrosswordIndexLoader(this),
                    new CrosswordLoader(this),
                    this)) {

                @Override
                public void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);

                    Log.d(TAG, "Conversion finished");

                    // commit() writes synchronously, so the flag is stored before MainActivity
                    // starts.
                    getSharedPreferences(getPackageName(), MODE_PRIVATE)
                            .edit()
                            .putBoolean("pref_conv", false)
                            .commit();

                    finishAndOpen(mainIntent);
                }

                @Override
                public void onProgressUpdate(Float... values) {
                    // values[0] is a fraction; for example, 0.375 becomes 37 through the
                    // truncating int cast and shows as "37%".
                    percentText.setText(String.format("%d%%", (int)(values[0] * 100)));
                }
            }.execute();
        } else {
            finishAndOpen(mainIntent);
        }
    }
}
