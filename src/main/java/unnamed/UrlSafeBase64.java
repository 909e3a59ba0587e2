/*
 * encode writes '-' and '_' in place of '+' and '/', with no line breaks and no '=' padding, so 5
 * bytes give 7 characters.
 */
package unnamed;

import android.util.Base64;

/** Base64url text without padding, as JOSE objects use. */
public final class UrlSafeBase64 extends Base64Value {
    public UrlSafeBase64(String value) {
        super(value);
    }

    public static UrlSafeBase64 encode(byte[] bytes) {
        return new UrlSafeBase64(Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
    }
}
