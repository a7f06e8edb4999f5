/*
 * Asks a release server whether a newer game build exists, then either shows a release dialog or,
 * when no release is reported, picks and starts an ad network. checkLatestRelease builds form
 * parameters and passes them through fetchRelease, sendRequest and enqueueRequest, which runs
 * makeRequest on the app executor. makeRequest posts the form with OkHttp and reports the reply
 * through a Callback. Gson parses the reply into ReleaseInfo; a title leads to a ReleaseDialog,
 * which gets the info through its arguments Bundle and renders up to three link rows. The
 * singleton keeps the latest Activity for showing that dialog.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import talnetia.scanwordos.R;
import talnetia.scanwordos.rev.MyApp;

import java.io.IOException;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;

public class VersionChecker {

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static VersionChecker instance;
    /**
     * Last Activity passed to getInstance; the release dialog is shown on its fragment manager, so
     * it must be set before a reply with a title arrives.
     */
    public Activity activity;
    private static ExecutorService executor;
    private final Gson gson = new Gson();

    /**
     * Result listener for one request: onSuccess gets the response body, and onError gets a type
     * (1 connect failure, 2 timeout, 0 anything else) and a short message.
     */
    public interface Callback {
        void onSuccess(String data);
        void onError(int type, String data);
    }

    /**
     * Creates the instance and a three-thread pool on the first call only; every later call just
     * replaces the stored Activity and returns the same instance.
     */
    public static VersionChecker getInstance(Activity activity) {
        if (instance == null) {
            instance = new VersionChecker();
            executor = Executors.newFixedThreadPool(3);
        }
        instance.activity = activity;
        return instance;
    }

    /**
     * Posts the release query (command, game ID and game code 6) and acts on the reply; the empty
     * onError below means failed requests change nothing.
     */
    public void checkLatestRelease() {
        ArrayList<NamedValue> pairs = new ArrayList<>();

        pairs.add(new Parameter("cmd", "rv"));
        pairs.add(new Parameter("gid", "com.example.puzzlegame"));
        pairs.add(new Parameter("gcode", String.valueOf(6)));

        fetchRelease("", pairs, new Callback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // An empty body makes Gson return null, which leads into the ad-network branch
                    // with index 0.
                    ReleaseInfo releaseInfo = gson.fromJson( result, ReleaseInfo.class);
                    // A missing title means there is no release to announce, so the reply only
                    // selects the ad network. adType indexes AdNetwork.values(), so 1 selects the
                    // second constant, and a null reply falls back to index 0. An index outside
                    // the enum throws and lands in the outer catch, so no network is set or
                    // initialized.
                    if (releaseInfo == null || releaseInfo.title == null) {
                        MyApp.adManager.setAdNetwork(AdNetwork.values()[releaseInfo == null ? 0 : releaseInfo.adType]);
                        MyApp.adManager.initialize();
                    } else {
                        try {
                            ReleaseDialog dialog = new ReleaseDialog()
                                    .configure(activity, R.style.Theme_Relase_version_style_dialog)
                                    .setReleaseInfo(releaseInfo);

                            // Shown on the stored Activity with a null tag; any failure here is
                            // logged and swallowed in the inner catch.
                            dialog.show(
                                    activity.getFragmentManager().beginTransaction(), null);

                        } catch (Exception e) {
                            Log.d("RelaseVersion", "getRelaseVersion 1 error " + e);
                        }
                    }
                } catch (Exception e) {
                    Log.d("RelaseVersion", "getRelaseVersion 2 error" + e );
                }
            }

            @Override
            public void onError(int type, String message) {
            }
        });
    }

    /**
     * Schedules makeRequest on the app-wide executor and forwards both callbacks to listener, also
     * logging errors; listener must be non-null.
     */
    public void enqueueRequest(final Activity activity,
                               final String hash,
                               final String suffix,
                               final List<NamedValue> params,
                               final Callback listener)
    {
        MyApp.getExecutor().execute(new BackgroundTask() {
            @Override
            public void run() {
                // makeRequest only enqueues the HTTP call, so this task finishes quickly, and the
                // listener is called later from OkHttp's callback thread rather than from this
                // executor.
                makeRequest(suffix, params, new Callback() {
                    @Override
                    public void onSuccess(String result){
                        listener.onSuccess(result);
                    }

                    @Override
                    public void onError(int type, String data){
                        listener.onError(type, data);
                        Log.d("", "onReturnError type=" + type + ", data=" + data);
                    }
                });
            }
        });
    }

    /**
     * Same as enqueueRequest, but with no Activity.
     */
    public void sendRequest(final String hash,
                               final String suffix,
                               final ArrayList<NamedValue> params,
                               final Callback callback)
    {
        enqueueRequest(null, hash, suffix, params, callback);
    }

    /**
     * Entry point used by checkLatestRelease; it passes an empty hash on to sendRequest.
     */
    public void fetchRelease(final String suffix,
                             final ArrayList<NamedValue> params,
        final Callback callback)
    {
        sendRequest( "", suffix, params, callback);
    }

    /**
     * Builds a client and a POST request from params, then enqueues the call asynchronously. The
     * returned string is therefore empty unless setting up the call threw, in which case it holds
     * the exception text and callback is never called. Otherwise the reply arrives through
     * callback. suffix is only logged.
     */
    public String makeRequest(String suffix,
                             final List<NamedValue> params,
                             final Callback callback) {

        String result = "";

        try {
            Log.d("MainNetworkManager", "make request for url suffix " + suffix);
            // A release_url system property, when set, replaces the built-in endpoint.
            String targetURL = System.getProperty("release_url", "http://updates.example/games/relase_version/");

            Log.d("MainNetworkManager", "targetURL= " + targetURL);

            // A new client is built for every request, with a 25-second connect timeout and
            // 20-second read and write timeouts.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(25, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = clientBuilder.build();

            FormBody formBody;
            String bodyStringSuffix = "";
            FormBody.Builder formBuilder =
                    new FormBody.Builder();
            // Each pair becomes a form field, in list order.
            for(NamedValue it : params) {
                formBuilder.add(it.getName(), it.getValue());
                bodyStringSuffix = bodyStringSuffix + ("&" + it.getName() + "=" + it.getValue());
            }
            formBody = formBuilder.build();

            // The request always goes to targetURL as a form POST with a fixed User-Agent header.
            Request request = new Request.Builder()
                    .url(targetURL)
                    .header("User-Agent", "android v: ")
                    .post(
                            formBody
                    ).build();

            okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Maps the failure to an error type: a failed connection is 1, a connect or
                    // socket timeout is 2, and anything else is 0 with an empty message.
                    if (e instanceof ConnectException) {
                        System.out.println("Failed to connect to the server. Check your internet connection.");
                        callback.onError(1, "ConnectException");
                    } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
                        e.printStackTrace();
                        callback.onError(2, "ConnectTimeoutException");
                    } else {
                        e.printStackTrace();
                        callback.onError(0, "");
                    }
                    call.cancel();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Only 2xx codes count as success. The body is read fully into a string and
                    // passed on, and a failure while reading it is reported as error type 0.
                    if(response.isSuccessful()) {
                        try {
                            String body = response.body().string();
                            Log.d("MainNetworkManager", "body = " + body);
                            callback.onSuccess(body);
                        } catch (Exception e) {
                            Log.e("MainNetworkManager",
                                    "onResponse error=" + e);
                            callback.onError(0, "");
                        }
                    } else {
                        Log.e("MainNetworkManager",
                                "onResponse Unsuccessful response: " + response.code() +", t=" + response.toString());
                        // Closes the unread response so its connection is released, then reports
                        // error type 0; the status code is only logged.
                        response.close();
                        callback.onError(0, "");
                    }
                }
            });

        } catch (Exception e) {
            result = "Exception " + e;
            Log.e("MainNetworkManager",
                    "makePostRequestForSuffix Exception = " + e);
        }

        return result;
    }

    /**
     * Gson target for the server reply, mapped from short JSON keys: t title, d description, strs
     * link list, c whether the dialog may be closed, ad the AdNetwork index used when there is no
     * title. It is Serializable so it can travel in the dialog's arguments Bundle.
     */
    public class ReleaseInfo implements Serializable {
        @SerializedName("t")
        public String title;
        @SerializedName("d")
        public String description;
        @SerializedName("strs")
        public ReleaseUrl[] urls;
        @SerializedName("c")
        public boolean closeable;
        @SerializedName("ad")
        public int adType;
    }

    /**
     * One link row: the text shown beside the button and the URL that the button opens.
     */
    public class ReleaseUrl implements Serializable {
        @SerializedName("t")
        public String text;
        @SerializedName("u")
        public String url;
    }

    /**
     * Modal release notice with up to three link buttons. It reads its ReleaseInfo from the
     * arguments set by setReleaseInfo, so that call must come before the dialog is shown.
     */
    @SuppressLint("ValidFragment")
    public static class ReleaseDialog extends DialogFragment implements View.OnClickListener {
        private ReleaseInfo releaseInfo;
        protected int layoutId = R.layout.dialog_relase_version;
        private View rootView;
        private View placeholderView = null;
        TextView titleView;
        TextView deckView;
        LinearLayout urlBody1;
        LinearLayout urlBody2;
        LinearLayout urlBody3;
        TextView urlText1;
        TextView urlText2;
        TextView urlText3;
        Button urlButton1;
        Button urlButton2;
        Button urlButton3;

        /**
         * Only makes the dialog non-cancelable, so Back presses and outside taps don't dismiss it.
         */
        public ReleaseDialog configure(Context context, int theme) {
            setCancelable(false);
            return this;
        }

        /**
         * Stores the info in the arguments Bundle rather than a field, so it comes back with the
         * fragment when the system recreates it.
         */
        public ReleaseDialog setReleaseInfo(ReleaseInfo releaseInfo) {
            Bundle arguments = new Bundle();
            arguments.putSerializable("releaseInfo", releaseInfo);
            setArguments(arguments);
            return this;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Reads back the info saved by setReleaseInfo; without that call, getArguments would
            // be null here.
            releaseInfo = (ReleaseInfo) getArguments().getSerializable("releaseInfo");
            // Frameless style with the app's Dialog theme. setStyle only takes effect when called
            // before the dialog is created, which holds in onCreate.
            setStyle(STYLE_NO_FRAME, R.style.Dialog);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            // A transparent window background means only the layout's own drawing shows, not the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.dialog_relase_version, container, false);
            titleView = rootView.findViewById(R.id.tv_title);
            deckView = rootView.findViewById(R.id.tv_deck);
            urlBody1 = rootView.findViewById(R.id.bodyUrl1);
            urlBody2 = rootView.findViewById(R.id.bodyUrl2);
            urlBody3 = rootView.findViewById(R.id.bodyUrl3);
            // All three link rows start hidden and are shown only for links present in the reply.
            urlBody1.setVisibility(View.GONE);
            urlBody2.setVisibility(View.GONE);
            urlBody3.setVisibility(View.GONE);
            urlText1 = rootView.findViewById(R.id.textViewUrl1);
            urlText2 = rootView.findViewById(R.id.textViewUrl2);
            urlText3 = rootView.findViewById(R.id.textViewUrl3);
            urlButton1 = rootView.findViewById(R.id.buttonUrl1);
            urlButton2 = rootView.findViewById(R.id.buttonUrl2);
            urlButton3 = rootView.findViewById(R.id.buttonUrl3);

            titleView.setText(releaseInfo.title);
            deckView.setText(releaseInfo.description);

            // With no link list, the close button stays visible whatever closeable says. With a
            // list, closeable false hides it, leaving no control in the dialog that dismisses it.
            if(releaseInfo.urls != null) {
                if(!releaseInfo.closeable) {
                    rootView.findViewById(R.id.btn_close).setVisibility(View.GONE);
                }
                // Links fill rows in order: a list of two shows rows 1 and 2 and leaves row 3
                // hidden, and entries past the third are ignored.
                if(releaseInfo.urls.length > 0) {
                    urlBody1.setVisibility(View.VISIBLE);
                    ReleaseUrl url = releaseInfo.urls[0];
                    showUrl(urlText1, urlButton1, url);
                }
                if(releaseInfo.urls.length > 1) {
                    urlBody2.setVisibility(View.VISIBLE);
                    ReleaseUrl url = releaseInfo.urls[1];
                    showUrl(urlText2, urlButton2, url);
                }

                if(releaseInfo.urls.length > 2) {
                    urlBody3.setVisibility(View.VISIBLE);
                    ReleaseUrl url = releaseInfo.urls[2];
                    showUrl(urlText3, urlButton3, url);
                }
            }

            View.OnClickListener closeListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            };
            // The close listener is attached even when the button was hidden above; a view with
            // GONE visibility receives no taps.
            rootView.findViewById(R.id.btn_close).setOnClickListener(closeListener);

            return rootView;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
        }

        /**
         * The URL is stored in the button's tag, so the one shared onClick serves all three
         * buttons.
         */
        private void showUrl(TextView text, Button button, ReleaseUrl url) {
            text.setText(url.text);
            button.setTag(url.url);
            button.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Opens the tagged URL with whatever app handles ACTION_VIEW for it; the dialog itself
            // stays open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) v.getTag())));
        }

        @Override
        public void onStart() {
            super.onStart();
            if (getDialog() != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Width is 85% of the screen width, truncated to whole pixels, so a 1080-pixel
                // display gives 918 pixels; height wraps the content. This runs in onStart because
                // the dialog window exists by then.
                getDialog().getWindow().setLayout((int) (metrics.widthPixels * 0.85f), WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
