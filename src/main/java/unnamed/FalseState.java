/*
 * A singleton marker with a fixed printed name; compare it by identity with INSTANCE.
 */
package unnamed;

/** A three-way setting: Fixed off. */
public final class FalseState {
    public static final FalseState INSTANCE = new FalseState();

    private FalseState() {
    }

    @Override
    public String toString() {
        return "FalseState";
    }
}
