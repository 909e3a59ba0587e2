/*
 * Decodes URL-safe, unwrapped, unpadded Base64 and wraps the bytes, read as UTF-8, in a
 * DecodedKey.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

// Decodes a key given as URL-safe Base64 text.
public final class KeyCodec {
    private KeyCodec() {
    }

    // null when the text is not valid Base64.
    public static DecodedKey decode(String encoded) {
        try {
            byte[] bytes = Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return new DecodedKey(new String(bytes, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
