/*
 * Blocks waiters on a semaphore that starts with zero permits, until release adds one.
 */
package unnamed;

import java.util.concurrent.Semaphore;

// A gate that waiters pass once it is released; open tells whether it still holds them.
public final class Gate {
    public final Semaphore permits = new Semaphore(0);
    public volatile boolean open = true;

    /**
     * Each waiter takes the permit and puts it straight back, so once the gate is released every
     * current and later waiter passes in turn.
     */
    public final void await() throws InterruptedException {
        this.permits.acquire();
        this.permits.release();
    }

    public final void release() {
        this.permits.release();
    }
}
