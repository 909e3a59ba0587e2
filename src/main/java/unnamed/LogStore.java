package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * A saved diagnostic log (one preference key), written on the store's thread in the order asked.
 * register() starts the lifecycle log for a boot: it loads the saved lifecycle history into
 * DiagnosticsReporter.lifecycleHistory before any later save. A write the writer reports as
 * failed (null result) sets writeFailed.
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
    public final synchronized boolean register(long bootTime, IdentityTask loader) {
        if (registeredBoot == bootTime) {
            return true;
        }
        try {
            executor.execute(() -> DiagnosticsReporter.lifecycleHistory.loadHistory(loader));
        } catch (RejectedExecutionException e) {
            return false;
        }
        registeredBoot = bootTime;
        saveHistory();
        return true;
    }

    // Saves what the retention policy keeps of the lifecycle history as it is when the write runs.
    public final void saveHistory() {
        write(() -> retention.prune(DiagnosticsReporter.lifecycleHistory.snapshot()).toString());
    }

    // Writes the text the supplier gives when the store's thread gets to it.
    public final void write(Supplier text) {
        executor.execute(() -> {
            if (writer.invoke(text.get()) == null) {
                writeFailed.set(true);
            }
        });
    }
}
