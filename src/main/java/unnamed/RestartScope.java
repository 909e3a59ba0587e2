/*
 * Extends RecomposeScope with a third block field. run picks one block and invokes it with the
 * composer and the changed flags boxed as an Integer.
 */
package unnamed;

/** The scope a restart group ends with: the block that re-runs the group when it is invalidated. */
public final class RestartScope extends RecomposeScope {
    // the callers name the block three ways; the first one set is the group's block
    public BinaryOperation updateCallback;

    /** Re-runs the group with the composer. */
    public final void run(Object composer, int changed) {
        // updateBlock is preferred, then block, then updateCallback. If all three are null, run
        // does nothing.
        BinaryOperation b = updateBlock != null ? updateBlock : block != null ? block : updateCallback;
        if (b != null) {
            b.invoke(composer, Integer.valueOf(changed));
        }
    }
}
