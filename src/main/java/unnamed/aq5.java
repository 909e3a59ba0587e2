package unnamed;

/** A recompose scope: the block that re-runs its group when the scope is invalidated. */
public class aq5 {
    // the block that restarts the group: invoked with the composer and the changed flags
    public BinaryOperation d;

    /** Re-runs the group with the given composer. */
    public final void run(Object composer, int changed) {
        if (d != null) {
            d.invoke(composer, Integer.valueOf(changed));
        }
    }
}
