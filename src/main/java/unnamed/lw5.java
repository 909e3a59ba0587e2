package unnamed;

/**
 * Keeps one timing figure of the event transport (milliseconds), readable from any thread.
 */
public final class lw5 {
    public volatile long value;
}
