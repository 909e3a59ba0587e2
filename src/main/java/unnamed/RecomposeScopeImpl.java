/*
 * Adds to the scope update the composition it belongs to and a way to re-run its block.
 */
package unnamed;

/** A recompose scope under its short name: the block that re-runs its group, and the composition it belongs to. */
public class RecomposeScopeImpl extends ScopeUpdate {
    // the composition the scope belongs to
    public InvalidatingComposition a;

    /** Re-runs the group with the given composer. */
    public final void run(Object composer, int changed) {
        // Nothing runs while d is null; otherwise changed is boxed and passed along with the
        // composer.
        if (d != null) {
            d.invoke(composer, Integer.valueOf(changed));
        }
    }
}
