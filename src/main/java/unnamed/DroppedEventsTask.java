/*
 * Database job chosen by variant. Variant 0 reads every row of log_event_dropped inside a
 * transaction and turns them into DroppedEventMetrics. Any other value runs CleanupCallback
 * through eventStore's transaction helper, with a cutoff of now minus the maximum event age, and
 * returns its Integer.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class DroppedEventsTask implements java.util.concurrent.Callable {
    public final int variant;
    public final EventStore eventStore;

    public DroppedEventsTask(EventStore eventStore, int i) {
        this.variant = i;
        this.eventStore = eventStore;
    }

    @Override
    public final Object call() {
        int variant = this.variant;
        EventStore eventStore = this.eventStore;
        switch (variant) {
            case 0:
                {
                    int defaultKind = DroppedEventMetrics.defaultKind;
                    // The builder starts with no time window, an empty entry list, no totals and
                    // an empty namespace; DroppedEventsReader fills it together with map.
                    DroppedEventMetricsBuilder builder = new DroppedEventMetricsBuilder();
                    builder.timeWindow = null;
                    builder.entries = new ArrayList<>();
                    builder.totals = null;
                    builder.namespace = "";
                    HashMap map = new HashMap<>();
                    SQLiteDatabase database = eventStore.getDatabase();
                    database.beginTransaction();
                    DroppedEventMetrics metrics;
                    try {
                        metrics = (DroppedEventMetrics) EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new DroppedEventsReader(eventStore, map, builder, 3));
                        // Marked successful only after the whole read; endTransaction in finally
                        // runs even when the query or reader throws, and the transaction then
                        // isn't committed.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return metrics;
                }
            default:
                {
                    // Example: a clock at 1,000,000 with maxEventAgeMs 600,000 gives a cutoff of
                    // 400,000.
                    long cutoffMs = eventStore.clock.getTime() - eventStore.config.maxEventAgeMs;
                    Integer integer = (Integer) eventStore.inTransaction(new CleanupCallback(eventStore, cutoffMs));
                    return integer;
                }
        }
    }
}
