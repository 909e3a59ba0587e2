/*
 * Supplier that lowers a shared CountDownLatch by one each time it is called and returns the unit
 * value.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchCountDownTask implements Supplier {
    public final CountDownLatch latch;

    public LatchCountDownTask(CountDownLatch countDownLatch, int i) {
        this.kind = i;
        this.latch = countDownLatch;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        CountDownLatch countDownLatch = this.latch;
        // Both branches are identical, so kind has no effect. Calls made after the latch reaches
        // zero change nothing, because a CountDownLatch stays at zero.
        switch (i) {
            case 0:
                countDownLatch.countDown();
                return unitValue;
            default:
                countDownLatch.countDown();
                return unitValue;
        }
    }

    public final int kind;
}
