/*
 * Three stages: nothing submitted, in progress, and succeeded.
 */
package unnamed;

/** Where a screen's submission stands. */
public enum ProcessingPhase {
    Idle, Processing, Success
}
