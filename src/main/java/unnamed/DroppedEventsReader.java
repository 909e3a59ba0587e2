/*
 * Turns a cursor of dropped-event rows into a DroppedEventMetrics. Rows are grouped by log source
 * into bySource and their counts are summed. The builder then gets one KeyValue per source, the
 * sum, a window running from the stored last upload time to the store clock, and the database
 * name. invoke returns the built metrics.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Kind 3: reads rows (log_source, reason, events_dropped_count) into bySource (source -> list
 * of {count, reason}), then fills builder: one entry per source, the total, and the window from
 * the last upload until now.
 */
public final class DroppedEventsReader implements Function1 {
    public final EventStore store;
    public final Map bySource;
    public final DroppedEventMetricsBuilder builder;
    public final int kind;

    public DroppedEventsReader(EventStore store, Map bySource, DroppedEventMetricsBuilder builder, int kind) {
        this.store = store;
        this.bySource = bySource;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cursorArg) {
        Cursor cursor = (Cursor) cursorArg;
        long total = 0L;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            // A null reason column is stored as DroppedEventMetrics.defaultKind.
            int reason = cursor.isNull(1) ? DroppedEventMetrics.defaultKind : cursor.getInt(1);
            long count = cursor.getLong(2);
            ArrayList drops = (ArrayList) this.bySource.get(source);
            if (drops == null) {
                drops = new ArrayList();
                this.bySource.put(source, drops);
            }
            // For example, rows (a,1,3), (a,null,2), (b,4,5) give a→[{3,1},{2,0}], b→[{5,4}] and a
            // total of 10.
            drops.add(new long[]{count, reason});
            total += count;
        }
        // Every entry in bySource is added, including any entries the map already held before this
        // call.
        for (Object entry : this.bySource.entrySet()) {
            Map.Entry sourceDrops = (Map.Entry) entry;
            this.builder.entries.add(new KeyValue(sourceDrops.getKey(), sourceDrops.getValue()));
        }
        this.builder.totals = total;
        // When global_log_event_state has no row, the lambda yields 0, so the window starts at 0.
        long lastUpload = (Long) EventStore.readCursor(this.store.getDatabase().rawQuery(
                "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]),
                last -> ((Cursor) last).moveToNext() ? ((Cursor) last).getLong(0) : 0L);
        this.builder.timeWindow = new long[]{lastUpload, this.store.clock.getTime()};
        this.builder.namespace = this.store.getDatabaseName();
        return this.builder.build();
    }
}
