/*
 * A singleton marker with no state: INSTANCE is the only object, and toString returns its fixed
 * name.
 */
package unnamed;

/** A three-way setting: Decided by the configuration (neither fixed off nor on). */
public final class ResolvedState {
    public static final ResolvedState INSTANCE = new ResolvedState();

    private ResolvedState() {
    }

    @Override
    public String toString() {
        return "ResolvedState";
    }
}
