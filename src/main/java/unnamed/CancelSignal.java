/*
 * The flag is volatile so waiting threads see an abort without locking.
 */
package unnamed;

/** Set once a tunnel session is aborted; waits of the session check it. */
public final class CancelSignal {
    public volatile boolean cancelled;
}
