/*
 * Holds a base64url payload and decodes it to UTF-8 text.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** A JOSE payload as it was given (base64url here); its text is the decoded UTF-8. */
public final class PayloadData {
    public final Base64Value base64Value;
    public final byte[] bytes;

    public PayloadData(UrlSafeBase64 encoded) {
        this.base64Value = encoded;
        // bytes is null here, so toString decodes base64Value on every call.
        this.bytes = null;
    }

    @Override
    public String toString() {
        byte[] data = bytes != null ? bytes : base64Value.decode();
        return new String(data, StandardCharsets.UTF_8);
    }
}
