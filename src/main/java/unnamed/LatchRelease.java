/*
 * A Supplier whose get counts the latch down once and returns Unit, waking any thread that is
 * waiting on it.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Releases a latch when run, ending a wait early (for example when a deadline is cancelled).
 */
public final class LatchRelease implements Supplier {
    public final CountDownLatch latch;
    public final int kind;

    public LatchRelease(CountDownLatch latch, int kind) {
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // With a latch count of one, this releases every waiting thread. Calls after the count
        // reaches zero have no effect.
        latch.countDown();
        return UnitValue.INSTANCE;
    }
}
