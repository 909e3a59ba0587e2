/*
 * Two static helpers: o compares with Objects.equals, and J always throws IllegalStateException
 * naming the uninitialized property.
 */
package unnamed;

/** Kotlin's runtime checks under their short names: o is null-safe equality, J a late-init failure. */
public final class IntrinsicChecks {
    private IntrinsicChecks() {
    }

    public static boolean o(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static void J(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
