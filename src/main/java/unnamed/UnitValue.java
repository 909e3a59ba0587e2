/*
 * A single instance reachable under three names; it prints as kotlin.Unit, matching Kotlin's text
 * for Unit.
 */
package unnamed;

/** The one value of a call that returns nothing (Kotlin's Unit). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    // The same value under the other names the files use.
    public static final UnitValue value = INSTANCE;
    public static final UnitValue instance = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
