/*
 * Signals that a supposedly complete switch reached an impossible branch.
 */
package unnamed;

/**
 * A branch a complete switch cannot reach was reached.
 */
public final class WhenBranches {
    public static void fail() {
        // Always throws, so a call never returns normally.
        throw new IllegalStateException("No branch matched");
    }
}
