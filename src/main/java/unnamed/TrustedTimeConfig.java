/*
 * Reads the time key from a system property on each call and pairs its decoded bytes with the
 * control origin. A blank or missing property yields null; a malformed Base64 value throws
 * IllegalArgumentException from the decoder.
 */
package unnamed;

import java.util.Base64;

/**
 * Where trusted time comes from: the control origin's /v1/time endpoint, and the EC P-256 public
 * key (X.509 SPKI DER) its proofs are checked with. The key is a setting, the system property
 * dualpath.timeKey (Base64); no key is built in, so without it trusted time is unavailable.
 */
public final class TrustedTimeConfig {
    public final String origin;
    public final byte[] publicKey;

    public TrustedTimeConfig(String origin, byte[] publicKey) {
        this.origin = origin;
        this.publicKey = publicKey;
    }

    // Null when no time key is set.
    public static TrustedTimeConfig fromSettings() {
        String key = System.getProperty("dualpath.timeKey");
        if (key == null || key.trim().isEmpty()) {
            return null;
        }
        // The key is trimmed before decoding, so surrounding whitespace is accepted.
        return new TrustedTimeConfig(ProxyRouteManager.CONTROL_ORIGIN, Base64.getDecoder().decode(key.trim()));
    }
}
