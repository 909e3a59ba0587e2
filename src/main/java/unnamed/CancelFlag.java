/*
 * volatile, so a set made on one thread is seen by workers on others.
 */
package unnamed;

// Set to cancel the work it is handed to.
public final class CancelFlag {
    public volatile boolean cancelled;
}
