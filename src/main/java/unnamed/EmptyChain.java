/*
 * Neutral ElementChain singleton: evaluate returns the starting state unchanged, combinedWith
 * returns the other chain, withOptions returns itself and createNode gives null.
 */
package unnamed;

// The empty coroutine context.
public final class EmptyChain implements ElementChain {
    public static final EmptyChain INSTANCE = new EmptyChain();

    @Override
    public final Object evaluate(BinaryOperation operation, Object state) {
        return state;
    }

    @Override
    public final ElementChain withOptions(JobParent options) {
        return this;
    }

    @Override
    public final ElementChain combinedWith(ElementChain other) {
        return other;
    }

    @Override
    public final ChainElement createNode(JobParent options) {
        return null;
    }
}
