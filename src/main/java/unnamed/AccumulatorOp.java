/*
 * Long combiner chosen by kind, usable wherever a LongBinaryOperator is expected.
 */
package unnamed;

import java.util.function.LongBinaryOperator;

/** Combines counter values: kind 1 adds, every other kind keeps the maximum. */
public final class AccumulatorOp implements LongBinaryOperator {
    public final int kind;

    public AccumulatorOp(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(long left, long right) {
        // Addition wraps on overflow, so Long.MAX_VALUE plus 1 gives Long.MIN_VALUE. Any other
        // kind, for example 2, applied to 3 and 7 gives 7.
        return this.kind == 1 ? left + right : Math.max(left, right);
    }
}
