/*
 * Wraps a two-argument block so that it can be called where three arguments are passed.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** Adapts a composable body (composer, changed) to an inline content's (id, composer, changed): the id is not needed by the body. */
public final class ContentAdapter implements Function3 {
    public final BinaryOperation block;
    public final int kind;

    public ContentAdapter(BinaryOperation block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id, Object composer, Object changed) {
        // The id is dropped; composer and changed pass through unchanged, and the block's result
        // is returned as is.
        return block.invoke(composer, changed);
    }
}
