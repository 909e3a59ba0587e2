/*
 * The private constructor keeps the static field a as the one instance, and toString prints the
 * Kotlin name.
 */
package unnamed;

// Kotlin's Unit under its short name: the one value of a call that returns nothing.
public final class KotlinUnit {
    public static final KotlinUnit a = new KotlinUnit();

    private KotlinUnit() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
