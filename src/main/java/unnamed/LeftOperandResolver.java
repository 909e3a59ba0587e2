/*
 * Combiner that always returns its left operand and ignores the right one; one shared instance,
 * built with 1.
 */
package unnamed;

public final class LeftOperandResolver extends LongCombiner {
    public static final LeftOperandResolver instance = new LeftOperandResolver();

    public LeftOperandResolver() {
        super(1);
    }

    @Override
    public long resolve(long leftVal, long rightVal) {
        return leftVal;
    }
}
