/*
 * Chain element whose behavior depends on kind only in defaultValue. Every other method takes the
 * same delegation in both switch branches, to CoreUtils or to the supplied operation. Kind 0
 * yields 0.0 and any other kind yields 1.0.
 */
package unnamed;

/** Chain element whose default value is 0 for kind 0 and 1 for any other kind. */
public final class ZeroOneFloatSpec implements ChainElement {
    /**
     * Shared kind-0 instance, whose defaultValue is 0.0.
     */
    public static final ZeroOneFloatSpec ZERO = new ZeroOneFloatSpec(0);

    public ZeroOneFloatSpec(int kind) {
        this.kind = kind;
    }
    public final int kind;

    @Override
    public ElementChain withOptions(JobParent options) {
        // Both branches make the same call, so options are applied the same way for every kind.
        switch (this.kind) {
            case 0 -> {
                return CoreUtils.withOptions(this, options);
            }
            default -> {
                return CoreUtils.withOptions(this, options);
            }
        }
    }

    @Override
    public float defaultValue() {
        switch (this.kind) {
            case 0 -> {
                return 0.0f;
            }
            default -> {
                return 1.0f;
            }
        }
    }

    @Override
    public ElementChain combinedWith(ElementChain other) {
        switch (this.kind) {
            case 0 -> {
                return CoreUtils.combinedWith(this, other);
            }
            default -> {
                return CoreUtils.combinedWith(this, other);
            }
        }
    }

    @Override
    public ChainElement createNode(JobParent receiver) {
        switch (this.kind) {
            case 0 -> {
                return CoreUtils.createNode(this, receiver);
            }
            default -> {
                return CoreUtils.createNode(this, receiver);
            }
        }
    }

    @Override
    public Object evaluate(BinaryOperation operation, Object value) {
        // Folds this element into an accumulated result by calling the operation with the current
        // value first and this element second.
        switch (this.kind) {
            case 0 -> {
                return operation.invoke(value, this);
            }
            default -> {
                return operation.invoke(value, this);
            }
        }
    }
}
