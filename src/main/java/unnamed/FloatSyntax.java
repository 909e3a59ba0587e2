/*
 * Checks whole strings against the pattern; a partial match does not count.
 */
package unnamed;

import java.util.regex.Pattern;

// Whether a text is a floating-point number in JSON's syntax (with optional fraction and exponent).
public final class FloatSyntax {
    /**
     * For example, "-0.5e+3" matches, while "01", ".5" and "1." do not, because leading zeros and
     * bare decimal points are rejected.
     */
    private static final Pattern NUMBER = Pattern.compile("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");

    private FloatSyntax() {
    }

    public static boolean matches(String text) {
        return NUMBER.matcher(text).matches();
    }
}
