/*
 * isBlank forwards to StringOps.isBlank and returns its answer unchanged.
 */
package unnamed;

/** Blank test (Kotlin's isBlank). */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringOps.isBlank(s);
    }
}
