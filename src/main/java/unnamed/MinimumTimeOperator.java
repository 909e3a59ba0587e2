package unnamed;

import java.util.function.LongUnaryOperator;

public final class MinimumTimeOperator implements LongUnaryOperator {
    public final LeaseHolder source;

    public MinimumTimeOperator(LeaseHolder source) {
        this.source = source;
    }

    @Override
    public final long applyAsLong(long time) {
        Lease lease = (Lease) source.value;
        return Math.max(time, lease != null ? lease.minimumValue() : 0L);
    }
}
