/*
 * Holds one flag, volatile so that a change made on one thread is seen by readers on other
 * threads.
 */
package unnamed;

/**
 * Whether a composition's smart mode is on.
 */
public final class SmartModeManager {
    public volatile boolean enabled;
}
