/*
 * Builds the exact bytes that are signed for a time proof; the signing side and the verifying side
 * must produce identical bytes, or verification fails.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The bytes a time proof's signature covers: UTF-8 of "dualpath-time-v1:" + unixMillis + ":" +
 * nonce. The control server signs the same bytes (SHA256withECDSA, DER), so a signed time is bound
 * to the nonce of the request it answers.
 */
public final class SignaturePayloads {
    private SignaturePayloads() {
    }

    public static byte[] build(long unixMillis, String nonce) {
        // The millis are written in plain decimal with no padding, so 1000 with nonce "ab" ends in
        // ":1000:ab"; a null nonce becomes the text "null".
        return ("dualpath-time-v1:" + unixMillis + ":" + nonce).getBytes(StandardCharsets.UTF_8);
    }
}
