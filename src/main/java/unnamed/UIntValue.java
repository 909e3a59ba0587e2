/*
 * Wraps an int, comparing and hashing by its bits and printing it unsigned, so the bits of -1
 * print as 4294967295.
 */
package unnamed;

/** An unsigned 32-bit value, kept in the bits of an int. */
public final class UIntValue {
    public final int value;

    public UIntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UIntValue && ((UIntValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toUnsignedString(this.value);
    }
}
