/*
 * Forwards to TimeSync for the trusted time, and starts each background task on a new thread made
 * by Formatter.createThread with the daemon flag set, so such tasks do not keep the process alive.
 */
package unnamed;

/**
 * Trusted time and background checks of the control client: currentTime() is the trusted unix
 * time in milliseconds (0 while unavailable); runAsync runs a task on its own daemon thread.
 */
public final class TrustChecks {
    private TrustChecks() {
    }

    public static long currentTime() {
        return TimeSync.currentTime();
    }

    public static void runAsync(Runnable task) {
        Formatter.createThread(task, "safeconnector-access-cleanup", true).start();
    }
}
