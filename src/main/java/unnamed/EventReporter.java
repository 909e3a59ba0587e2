/*
 * report formats one line from the event, the error's analytics map and the extras, then adds it
 * to pending. flush takes all lines out under the same lock and logs them after releasing it, so
 * reporters are not held up while lines are logged. A line reported during a flush goes out with
 * the next flush.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reports payment analytics events: report queues an event with its error's analytics fields;
 * flush hands the queued events to the log and empties the queue.
 */
public final class EventReporter {
    /**
     * Guarded by its own monitor in both report and flush; it holds the formatted lines, oldest
     * first.
     */
    public final List<String> pending = new ArrayList<>();

    // Mask bits mark defaulted arguments (the extra parameters are then absent).
    public static void report(EventReporter reporter, AnalyticsEvent event, StripeException error, Map extras, Object context,
            int mask) {
        StringBuilder entry = new StringBuilder(String.valueOf(event));
        if (error != null) {
            entry.append(' ').append(JsonMessageCodec.analyticsErrorMap(error));
        }
        // Bit 8 set means extras was defaulted, so extras is skipped even when non-null; for
        // example mask 8 with extras {a=1} yields only the event and error text.
        if ((mask & 8) == 0 && extras != null) {
            entry.append(' ').append(extras);
        }
        synchronized (reporter.pending) {
            reporter.pending.add(entry.toString());
        }
    }

    public void flush() {
        List<String> events;
        synchronized (pending) {
            // Copying and clearing inside the lock hands each line to exactly one flush, and Log.i
            // then runs outside the lock.
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (String event : events) {
            Log.i("PaymentAnalytics", event);
        }
    }
}
