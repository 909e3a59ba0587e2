/*
 * Deadline state that is read and changed under this object's monitor. touch and expire are
 * synchronized and take their times from the injected clock.
 */
package unnamed;

/**
 * Reply deadlines of one tunnel session, read by TunnelRecordReader under this object's monitor.
 * wakeDeadline is set while a wake probe waits for its reply (0 when none); lastTouch is the last
 * sign of life, and fallbackDeadline applies once the deadline was extended.
 */
public final class TimeoutConfig {
    public final Supplier clock;
    public long wakeDeadline;
    public long lastTouch;
    public long fallbackDeadline;
    public boolean extended;
    public boolean expired;

    public TimeoutConfig(Supplier clock) {
        this.clock = clock;
        // lastTouch starts at construction, so silence is measured from creation until the first
        // touch.
        this.lastTouch = ((Number) clock.get()).longValue();
    }

    /** Records activity, which restarts the silence deadline. */
    public final synchronized void touch() {
        this.lastTouch = ((Number) this.clock.get()).longValue();
    }

    /** Ends the wait at once: the next reader check times out. */
    public final synchronized void expire() {
        // All fields change inside one synchronized block, so a reader holding the monitor never
        // sees a half-expired state.
        this.expired = true;
        long now = ((Number) this.clock.get()).longValue();
        this.wakeDeadline = now;
        this.lastTouch = now - 35000L;
        // 0 clears the fallback, the same value wakeDeadline uses when no probe waits.
        this.fallbackDeadline = 0L;
    }
}
