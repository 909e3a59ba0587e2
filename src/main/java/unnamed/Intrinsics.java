/*
 * One static helper: areEqual uses Objects.equals, so two nulls count as equal.
 */
package unnamed;

/** Null-safe equality. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
