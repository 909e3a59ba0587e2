/*
 * A SQLiteOpenHelper at schema version 1. onConfigure turns on foreign keys, so deleting a
 * transport context cascades to its events and deleting an event cascades to its metadata. Writes
 * go through inTransaction, which commits only when the work returns normally; enqueue, flush and
 * recordDroppedEvents build on it. loadEvents opens no transaction of its own and works on the
 * handle the caller passes. readCursor closes every cursor it is given.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Events waiting for upload, per transport context (backend, priority, extras), in SQLite, with
 * the counts of events dropped per log source and reason. Every change runs in a transaction.
 */
public final class EventStore extends SQLiteOpenHelper {
    public final Clock clock;
    public final EventStoreConfig config;
    public final QueryParams queryParams;

    public EventStore(Context context, String name, Clock clock, EventStoreConfig config) {
        // A null factory means the default cursor factory; version 1 is the schema onCreate
        // builds.
        super(context, name, null, 1);
        this.clock = clock;
        this.config = config;
        this.queryParams = new QueryParams(config.loadBatchSize);
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        // Set in onConfigure, before any transaction, because SQLite ignores the foreign key
        // switch inside one, and the ON DELETE CASCADE clauses depend on it.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras BLOB)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL, FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        // Seeds the single row with the creation time, so last_metrics_upload_ms starts out
        // present rather than missing.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{this.clock.getTime()});
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    public final SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    // Runs work on the database inside one transaction and returns its result.
    public final Object inTransaction(Function1 work) {
        // getWritableDatabase may open or create the file, which runs onConfigure and, on a new
        // file, onCreate first.
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            // If work throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls everything back; the exception still reaches the caller.
            Object result = work.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    // Runs task as one critical section of the store.
    public final void enqueue(Runnable task) {
        inTransaction(db -> {
            // task gets no database handle; it only runs between begin and end of one transaction,
            // and a throw rolls that transaction back.
            task.run();
            return null;
        });
    }

    // Drops the events older than the configured maximum age.
    public final void flush() {
        // Example: clock 10000 and maxEventAgeMs 3000 give cutoff 7000, so an event stamped 6999
        // is deleted and one stamped 7000 stays; the cascade removes their metadata rows too.
        long cutoff = this.clock.getTime() - this.config.maxEventAgeMs;
        inTransaction(db -> ((SQLiteDatabase) db).delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)}));
    }

    // Reads the cursor through reader and closes it.
    public static Object readCursor(Cursor cursor, Function1 reader) {
        try {
            // The cursor is closed even when reader throws, so reader must not hand the cursor
            // itself back out.
            return reader.invoke(cursor);
        } finally {
            cursor.close();
        }
    }

    // "(1,2,3)" for the ids 1, 2 and 3.
    public static String toInClause(Iterable ids) {
        // An empty iterable yields "()"; each id is appended through its toString.
        StringBuilder clause = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            clause.append(iterator.next());
            if (iterator.hasNext()) {
                clause.append(',');
            }
        }
        return clause.append(')').toString();
    }

    // Up to limit events of query's transport context, oldest first, without their metadata.
    public final ArrayList loadEvents(SQLiteDatabase db, EventQuery query, int limit) {
        ArrayList events = new ArrayList();
        // Extras are compared in Base64 NO_WRAP form, so a context matches only when its stored
        // extras string equals exactly that encoding.
        String extras = query.extras == null ? null : Base64.encodeToString(query.extras, Base64.NO_WRAP);
        // A null extras needs IS NULL, because = ? never matches NULL in SQL, and the argument
        // array then has two entries to fit the two placeholders.
        Cursor context = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND "
                + (extras == null ? "extras IS NULL" : "extras = ?"),
                extras == null ? new String[]{query.backendName, String.valueOf(query.priority.ordinal())}
                        : new String[]{query.backendName, String.valueOf(query.priority.ordinal()), extras});
        // Only the first matching context row is used; with no row, moveToNext is false and the id
        // is null.
        Long contextId = (Long) readCursor(context, cursor -> ((Cursor) cursor).moveToNext() ? ((Cursor) cursor).getLong(0) : null);
        if (contextId == null) {
            // No context means nothing was ever stored for this destination, so an empty list
            // comes back, not null.
            return events;
        }
        // Ordered by _id ascending, so the oldest inserts come first; limit caps the row count,
        // e.g. limit 50 returns at most 50 events.
        Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload", "code"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // code is a nullable column, and getInt alone cannot tell NULL from 0, so isNull
                // is checked first.
                Integer code = cursor.isNull(5) ? null : cursor.getInt(5);
                // Metadata stays an empty map, because event_metadata is not read here.
                Event event = new Event(cursor.getString(1), code, cursor.getBlob(4), cursor.getLong(2), cursor.getLong(3), new HashMap<>());
                // Each record carries the caller's query instance, not one rebuilt from the row.
                events.add(new EventRecord(cursor.getLong(0), query, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    // Adds count to the events of transportName dropped for reason.
    public final void recordDroppedEvents(long count, ErrorCode reason, String transportName) {
        inTransaction(db -> {
            SQLiteDatabase database = (SQLiteDatabase) db;
            // reason is keyed by its ordinal, so reordering ErrorCode constants changes which rows
            // are matched.
            String[] key = {transportName, String.valueOf(reason.ordinal())};
            // The existence check and the write share one transaction, so reading and updating the
            // row act as one step.
            boolean known = (Boolean) readCursor(database.rawQuery(
                    "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key), cursor -> ((Cursor) cursor).getCount() > 0);
            if (known) {
                // Example: a stored count of 5 plus a count of 3 leaves 8.
                database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, transportName, reason.ordinal()});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", transportName);
                values.put("reason", reason.ordinal());
                values.put("events_dropped_count", count);
                // The first drop for this source and reason creates the row, with count as its
                // starting value.
                database.insert("log_event_dropped", null, values);
            }
            return null;
        });
    }
}
