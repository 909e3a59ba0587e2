/*
 * Groups three unrelated sets of fields in one object. Only the carrier-close fields have
 * behaviour here: release reads and changes them under lock and may hand the queued close action
 * to the owner's executor. currentValue reads back the provided value.
 */
package unnamed;

/**
 * One class, three roles. For a DualPathTlsCarrier it is the close bookkeeping: the final close
 * action waits while connect() holds the handle (inUse) and starts at most once. For the card
 * form it is the automatic card-scan callback (defaults with its saved state, the fallback
 * callback, scan and live-mode flags, the API state). For a composition local it is the provided
 * value (isLive, initialValue, policy).
 */
public final class RetirementHandle implements CardCallback {
    public Object owner;
    public Object lock;
    public boolean inUse;
    public boolean closeRequested;
    public boolean actionStarted;
    public Supplier pendingAction;

    public Object defaults;
    public Object fallback;
    public boolean scanEnabled;
    public boolean scanRequired;
    public boolean liveMode;
    public Object apiState;

    public boolean isLive;
    public boolean hasInitial;
    public Object initialValue;
    public Object policy;

    /** Ends connect()'s hold; a close asked for meanwhile now starts its action. */
    public final void release() {
        Supplier action;
        synchronized (this.lock) {
            this.inUse = false;
            action = this.pendingAction;
            // Nothing starts unless an action is queued, a close was asked for and no action has
            // started. Because actionStarted is set, the start happens at most once even if
            // release is called again.
            if (action == null || !this.closeRequested || this.actionStarted) {
                return;
            }
            this.actionStarted = true;
            // Clearing pendingAction under the lock means a second release finds nothing to run.
            this.pendingAction = null;
        }
        // Scheduling happens after the lock is left, so the close action is never started while
        // lock is held. In this role owner must be a TransportExecutor, or the cast throws
        // ClassCastException.
        TransportExecutor executor = (TransportExecutor) this.owner;
        executor.executor.execute(new RetirementTask(this, executor, action));
    }

    /** The provided value. */
    public final Object currentValue() {
        // Returns initialValue whatever hasInitial says, so the result is null until that field is
        // set.
        return this.initialValue;
    }
}
