/*
 * Turns decimal text into an UnsignedNumber, and answers null instead of throwing on bad input.
 */
package unnamed;

// Parsing of unsigned numbers.
public final class UnsignedNumbers {
    private UnsignedNumbers() {
    }

    // The unsigned 64-bit value the decimal text stands for, or null when it is not one.
    public static UnsignedNumber parseUnsigned(String text) {
        // Empty text is caught here before charAt(0) can fail. A leading '+' is refused here
        // because Long.parseUnsignedLong would accept it.
        if (text.isEmpty() || text.charAt(0) == '+' || text.charAt(0) == '-') {
            return null;
        }
        try {
            return new UnsignedNumber(Long.parseUnsignedLong(text));
        } catch (NumberFormatException e) {
            // Text that is too long, such as 18446744073709551616, or that holds any non-digit
            // ends here.
            return null;
        }
    }
}
