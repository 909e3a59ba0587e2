package unnamed;

/** The scope a restart group ends with: d is the block that re-runs the group. */
public class ScopeUpdate {
    // the block that restarts the group: invoked with the composer and the changed flags
    public BinaryOperation d;
}
