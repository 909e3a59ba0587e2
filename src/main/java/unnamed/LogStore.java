package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * A stored diagnostic log (one preference key). register() starts the log for a boot: on the
 * store's thread it reads what is stored, keeps what the retention policy allows and writes that
 * back. A write the writer reports as failed (null result) sets writeFailed.
 */
public final class LogStore {
    public final Executor executor;
    public final Function1 writer;
    public final RetentionPolicy retention;
    public final int kind;
    public final AtomicBoolean writeFailed = new AtomicBoolean();
    public long registeredBoot = Long.MIN_VALUE;

    public LogStore(Executor executor, Function1 writer, RetentionPolicy retention, int kind) {
        this.executor = executor;
        this.writer = writer;
        this.retention = retention;
        this.kind = kind;
    }

    // The wall-clock time the device booted, to the millisecond.
    public final long currentBootTime() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    // False when the store's thread refused the work.
    public final synchronized boolean register(long bootTime, Supplier loader) {
        if (registeredBoot == bootTime) {
            return true;
        }
        try {
            executor.execute(() -> {
                String stored = (String) loader.get();
                if (writer.invoke(retention.prune(stored, bootTime).toString()) == null) {
                    writeFailed.set(true);
                }
            });
        } catch (RejectedExecutionException e) {
            return false;
        }
        registeredBoot = bootTime;
        return true;
    }
}
