/*
 * A named key that merges parent and child values by delegating to its merge policy.
 */
package unnamed;

/** A semantics property key: its name and how a parent's and a child's values merge. */
public final class SemanticsPropertyKey {
    public final String name;
    public final BinaryOperation mergePolicy;

    public SemanticsPropertyKey(String name, BinaryOperation mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    public final Object merge(Object parentValue, Object childValue) {
        return mergePolicy.invoke(parentValue, childValue);
    }

    @Override
    public String toString() {
        // Example: a key named Role prints as "AccessibilityKey: Role".
        return "AccessibilityKey: " + name;
    }
}
