/*
 * Static-only helper; the method forwards the raw input to the shared formatter function and
 * returns whatever it yields, untyped.
 */
package unnamed;

/** The expiry date text helpers; the accessibility text is made by its function reference. */
public final class ExpirationDateFormatting {
    private ExpirationDateFormatting() {
    }

    /** The spoken description of partly typed MMYY digits (a resolvable text). */
    public static Object formatExpirationDateForAccessibility(String input) {
        return ExpirationDateAccessibilityFormatter.formatter.invoke(input);
    }
}
