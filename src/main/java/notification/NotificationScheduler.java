/*
 * Contract for setting a reminder by integer id after a delay in a given time unit, and for
 * cancelling it by the same id.
 */
package notification;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Schedules and cancels reminders by id.
 */
public interface NotificationScheduler {
    void schedule(Context context, int id, long delay, TimeUnit unit) throws IOException;

    void cancel(Context context, int id);
}
