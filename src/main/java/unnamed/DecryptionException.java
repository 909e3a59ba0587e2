/*
 * An IOException that carries a reason code, with named constants for the known reasons.
 */
package unnamed;

import java.io.IOException;

/** A DP record that could not be opened; code says why. */
public final class DecryptionException extends IOException {
    public static final String AUTHENTICATION_FAILED = "authentication_failed";
    public static final String MALFORMED_RECORD = "malformed_record";
    public static final String STALE_SEQUENCE = "stale_sequence";
    public static final String WRONG_EPOCH = "wrong_epoch";
    public final String code;

    public DecryptionException(String code, Throwable cause) {
        // The message is the fixed prefix plus the code, for example "Record decryption failed:
        // stale_sequence". The code is not checked against the constants.
        super("Record decryption failed: " + code, cause);
        this.code = code;
    }
}
