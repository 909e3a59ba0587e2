/*
 * Joins two contexts as one node of a binary tree.
 */
package unnamed;

// Two contexts combined; the right one's elements win.
public final class ChainPair implements ElementChain {
    public final ElementChain left;
    public final ElementChain right;

    public ChainPair(ElementChain left, ElementChain right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object evaluate(BinaryOperation operation, Object state) {
        // Folds the left side first and feeds that result into the right side, so with state s the
        // result is right(op, left(op, s)).
        return this.right.evaluate(operation, this.left.evaluate(operation, state));
    }

    @Override
    public final ElementChain withOptions(JobParent key) {
        // Both sides are rebuilt with the options and joined again through CoreUtils.combinedWith
        // rather than a new ChainPair directly.
        ElementChain newLeft = this.left.withOptions(key);
        ElementChain newRight = this.right.withOptions(key);
        return CoreUtils.combinedWith(newLeft, newRight);
    }

    @Override
    public final ElementChain combinedWith(ElementChain other) {
        return CoreUtils.combinedWith(this, other);
    }

    @Override
    public final ChainElement createNode(JobParent key) {
        // Right is searched first; left is consulted only when right returns null.
        ChainElement found = this.right.createNode(key);
        return found != null ? found : this.left.createNode(key);
    }
}
