package unnamed;

import java.util.function.LongBinaryOperator;

/** Combines two longs: kind 0 keeps the larger (a running peak), any other kind the left one. */
public class LongCombiner implements LongBinaryOperator {
    public final int kind;

    public LongCombiner(int kind) {
        this.kind = kind;
    }

    public long resolve(long left, long right) {
        return kind == 0 ? Math.max(left, right) : left;
    }

    @Override
    public final long applyAsLong(long left, long right) {
        return resolve(left, right);
    }
}
