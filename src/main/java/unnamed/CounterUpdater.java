/*
 * Adds the elapsed time of an attempt's interceptor to a running total, reading the reference on
 * each call.
 */
package unnamed;

import java.util.function.LongUnaryOperator;

/** Adds the time an attempt's interceptor spent (none when it was never made) to a total. */
public final class CounterUpdater implements LongUnaryOperator {
    public final ResultRef interceptorRef;

    public CounterUpdater(ResultRef interceptorRef) {
        this.interceptorRef = interceptorRef;
    }

    @Override
    public final long applyAsLong(long total) {
        Object interceptor = this.interceptorRef.value;
        // With total 500 and an interceptor reporting 200, returns 700; an empty reference or a
        // value of another type leaves 500.
        return interceptor instanceof TimingInterceptor ? total + ((TimingInterceptor) interceptor).elapsedNanos() : total;
    }
}
