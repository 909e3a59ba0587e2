/*
 * Runs one close action and always gives one permit back to executor.permits, whether the action
 * succeeds or throws.
 */
package unnamed;

/** Runs a carrier's final close action, then gives its permit back. */
public final class RetirementTask implements Runnable {
    public final RetirementHandle handle;
    public final TransportExecutor executor;
    public final Supplier action;

    public RetirementTask(RetirementHandle handle, TransportExecutor executor, Supplier action) {
        this.handle = handle;
        this.executor = executor;
        this.action = action;
    }

    @Override
    public final void run() {
        try {
            this.action.get();
        } catch (Throwable ignored) {
            // the close is best effort
        } finally {
            // This is in finally so that a failing action cannot keep the permit.
            this.executor.permits.release();
        }
    }
}
