package unnamed;

/**
 * Close bookkeeping of one carrier: the final close action waits while connect() holds the handle
 * (inUse) and starts at most once. Other roles keep their host object in host.
 */
public final class RetirementHandle {
    public Object owner;
    public Object lock;
    public Object host;
    public boolean inUse;
    public boolean closeRequested;
    public boolean actionStarted;
    public Supplier pendingAction;

    /** Ends connect()'s hold; a close asked for meanwhile now starts its action. */
    public final void release() {
        Supplier action;
        synchronized (this.lock) {
            this.inUse = false;
            action = this.pendingAction;
            if (action == null || !this.closeRequested || this.actionStarted) {
                return;
            }
            this.actionStarted = true;
            this.pendingAction = null;
        }
        TransportExecutor executor = (TransportExecutor) this.owner;
        executor.executor.execute(new RetirementTask(this, executor, action));
    }
}
