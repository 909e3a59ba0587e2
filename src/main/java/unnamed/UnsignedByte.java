/*
 * Byte held as unsigned: ordering and text use 0 to 255, e.g. (byte)-1 prints 255 and sorts above
 * 1, while equality and hashing use the raw byte.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    public final int compareTo(Object other) {
        return Integer.compare(this.value & 0xff, ((UnsignedByte) other).value & 0xff);
    }

    public final boolean equals(Object other) {
        return (other instanceof UnsignedByte) && this.value == ((UnsignedByte) other).value;
    }

    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    public final String toString() {
        return String.valueOf(this.value & 0xff);
    }
}
