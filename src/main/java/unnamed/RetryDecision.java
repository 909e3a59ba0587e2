/*
 * A plain enum with no fields; the ordinal order is stop, reconnect, bounded.
 */
package unnamed;

// What to do after a tunnel failure: stop for good, reconnect at once, or retry a bounded number of times.
public enum RetryDecision {
    stop,
    reconnect,
    bounded
}
