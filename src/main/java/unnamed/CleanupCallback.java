/*
 * Runs one parameterized delete on the events table and returns the deleted row count as the
 * function result.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

/** Deletes the events stamped before cutoffMs and returns how many there were. */
public final class CleanupCallback implements Function1 {
    public final EventStore store;
    public final long cutoffMs;

    public CleanupCallback(EventStore store, long cutoffMs) {
        this.store = store;
        this.cutoffMs = cutoffMs;
    }

    @Override
    public final Object invoke(Object db) {
        // The comparison is strict, so an event stamped exactly at cutoffMs survives; the cutoff
        // is bound as a string argument.
        return ((SQLiteDatabase) db).delete("events", "timestamp_ms < ?", new String[]{String.valueOf(this.cutoffMs)});
    }
}
