/*
 * A Runnable that calls onTimerFired on its ConnectTimeout. kind only tells the scheduled tasks
 * apart, because run() treats every kind alike.
 */
package unnamed;

/**
 * The timer task of a connect timeout: kinds 0 to 2 (first check, reschedule, extension) all run
 * the timeout's check, which decides whether to fire or reschedule.
 */
public final class TimeoutRunnable implements Runnable {
    public final ConnectTimeout timeout;
    public final int kind;

    public TimeoutRunnable(ConnectTimeout timeout, int kind) {
        this.timeout = timeout;
        this.kind = kind;
    }

    @Override
    public final void run() {
        timeout.onTimerFired();
    }
}
