/*
 * One shared instance stands for the fixed-on setting and prints its class name.
 */
package unnamed;

/** A three-way setting: Fixed on. */
public final class TrueState {
    public static final TrueState INSTANCE = new TrueState();

    private TrueState() {
    }

    @Override
    public String toString() {
        return "TrueState";
    }
}
