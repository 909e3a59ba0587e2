/*
 * Declares two comparisons of a pair of values; implementations define both.
 */
package unnamed;

// When a state's new value counts as a change (Compose's SnapshotMutationPolicy).
public interface MutationPolicy {
    boolean isEqualTo(Object a, Object b);

    boolean neverEqual(Object a, Object b);
}
