/*
 * Gathers null-safe equality under three names and the failure thrown for an unset late property.
 */
package unnamed;

/** Null-safe equality and the lateinit failure. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * areEqual, equal and o all call Objects.equals, so they always agree.
     */
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean o(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    // A late-initialized property was read before it was set.
    public static void throwUninitialized(String name) {
        // Always throws: "count" gives the message "lateinit property count has not been
        // initialized".
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
