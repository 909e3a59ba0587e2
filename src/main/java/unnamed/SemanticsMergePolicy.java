/*
 * The switch has only a default branch, so every kind returns the parent value and ignores the
 * child's.
 */
package unnamed;

/** A merge policy of semantics properties; kind 19 keeps the parent's value. */
public final class SemanticsMergePolicy implements BinaryOperation {
    public final int kind;

    public SemanticsMergePolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        switch (kind) {
            default:
                return parentValue;
        }
    }
}
