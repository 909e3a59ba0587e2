/*
 * Holds 64 bits and prints them as an unsigned decimal number.
 */
package unnamed;

// An unsigned 64-bit number, kept in a long's bits.
public final class UnsignedNumber {
    public final long value;

    public UnsignedNumber(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // The bits are read as unsigned, so a value of -1 prints as 18446744073709551615.
        return Long.toUnsignedString(this.value);
    }
}
