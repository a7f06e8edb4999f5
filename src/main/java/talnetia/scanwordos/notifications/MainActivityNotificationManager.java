/*
 * Acts as both scheduler and receiver of reminders. schedule sets a one-shot ELAPSED_REALTIME
 * alarm, which does not wake the device, for the delay converted to milliseconds from now. cancel
 * removes the alarm built for the same id. When an alarm fires, its broadcast comes back to this
 * class, whose onReceive posts a notification that opens ConvertActivity and dismisses itself when
 * tapped.
 */
package talnetia.scanwordos.notifications;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import notification.NotificationScheduler;

import talnetia.scanwordos.ConvertActivity;
import talnetia.scanwordos.R;

import java.util.concurrent.TimeUnit;

/**
 * Reminders of the main screen: an alarm per id that, when due, comes back here and posts a
 * notification which opens the app.
 */
public class MainActivityNotificationManager extends BroadcastReceiver implements NotificationScheduler {
    private static final String CHANNEL = "reminders";
    private static final String EXTRA_ID = "id";

    @Override
    public void schedule(Context context, int id, long delay, TimeUnit unit) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + unit.toMillis(delay), reminder(context, id));
    }

    @Override
    public void cancel(Context context, int id) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.cancel(reminder(context, id));
    }

    private PendingIntent reminder(Context context, int id) {
        // The id serves as both the request code and an extra. The request code keeps each id's
        // PendingIntent distinct, so cancel with the same id matches the alarm that schedule set.
        // FLAG_UPDATE_CURRENT lets a second schedule for an id replace the first.
        Intent intent = new Intent(context, MainActivityNotificationManager.class).putExtra(EXTRA_ID, id);
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8 (API 26); creating one again with the
        // same id is harmless, so it is done on every delivery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, ConvertActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The notification id is the alarm's id, so each reminder id has its own notification and
        // a repeat replaces it; the id falls back to 0 if the extra is missing.
        manager.notify(intent.getIntExtra(EXTRA_ID, 0), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
