/*
 * Holds the mutable state of one download: a lock object, elapsed and last-update times, an open
 * resource, a scheduled task and run, pause and cancel flags.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.ScheduledFuture;

public final class DownloadState {
    public final Object lock = new Object();
    public long elapsedMillis = 0L;
    public Closeable resource;
    public ScheduledFuture scheduledTask;
    public boolean isRunning;
    public boolean isPaused;
    public long lastUpdateMillis;
    public boolean isCancelled;
}
