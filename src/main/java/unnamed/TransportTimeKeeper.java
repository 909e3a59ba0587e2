/*
 * volatile makes each write visible to reads on other threads, and it makes writes to this long
 * atomic.
 */
package unnamed;

/**
 * Keeps one timing figure of the event transport (milliseconds), readable from any thread.
 */
public final class TransportTimeKeeper {
    public volatile long value;
}
