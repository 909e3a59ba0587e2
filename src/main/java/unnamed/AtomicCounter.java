/*
 * increment and decrement return the new value, so a caller can act on the count it produced
 * without a separate read.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// A thread-safe counter.
public final class AtomicCounter {
    public final AtomicInteger count = new AtomicInteger();

    public final int get() {
        return this.count.get();
    }

    public final int increment() {
        return this.count.incrementAndGet();
    }

    public final int decrement() {
        return this.count.decrementAndGet();
    }
}
