/*
 * Joins three strings and builds the exception for a switch that meets an unknown value.
 */
package unnamed;

// String helpers of generated code.
public final class StringSupport {
    private StringSupport() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // A case a switch does not know.
    public static IllegalStateException unexpectedCase(Object input) {
        return new IllegalStateException("Unexpected case for " + input);
    }
}
