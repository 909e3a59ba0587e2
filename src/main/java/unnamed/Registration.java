/*
 * Runs a one-shot undo action guarded by a flag, and counts pins so that the last release triggers
 * it.
 */
package unnamed;

/**
 * A handle on something registered elsewhere. unregister() runs the undo action once; retain and
 * release keep a pin count for handles that stay pinned while in use.
 */
public class Registration {
    public final Supplier undo;
    public int pinCount;
    public boolean unregistered;

    public Registration(Supplier undo) {
        this.undo = undo;
    }

    public final void unregister() {
        synchronized (this) {
            if (unregistered) {
                return;
            }
            unregistered = true;
        }
        // undo runs after the lock is let go, so other threads' retain or release calls are not
        // held up by it.
        if (undo != null) {
            undo.get();
        }
    }

    public final synchronized void retain() {
        pinCount++;
    }

    // The last release unregisters the handle.
    public final void release() {
        boolean last;
        synchronized (this) {
            // A release with no pins is ignored; after two retains, the second release
            // unregisters.
            last = pinCount > 0 && --pinCount == 0;
        }
        if (last) {
            unregister();
        }
    }
}
