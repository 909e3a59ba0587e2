package unnamed;

public final class LeftOperandResolver implements LongCombiner {
    public static final LeftOperandResolver instance = new LeftOperandResolver();

    @Override
    public long resolve(long leftVal, long rightVal) {
        return leftVal;
    }
}
