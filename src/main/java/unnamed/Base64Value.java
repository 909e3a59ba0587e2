/*
 * Value type whose equality, hash code and text are those of the encoded string, not of the
 * decoded bytes, so two encodings of the same bytes are not equal.
 */
package unnamed;

import android.util.Base64;

/** A base64 text and the bytes it decodes to (URL-safe and standard alphabets both read). */
public class Base64Value {
    public final String value;

    public Base64Value(String value) {
        this.value = value;
    }

    /**
     * Standard-alphabet characters are rewritten to their URL-safe forms first, so one decode
     * reads both alphabets. Example: "ab+/" is decoded as "ab-_". Invalid input makes Android's
     * Base64.decode throw IllegalArgumentException.
     */
    public byte[] decode() {
        return Base64.decode(value.replace('+', '-').replace('/', '_'), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Base64Value o && value.equals(o.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
