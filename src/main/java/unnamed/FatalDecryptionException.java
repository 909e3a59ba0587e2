/*
 * An IOException that carries its reason both as the message and as a field, with the underlying
 * cause attached.
 */
package unnamed;

import java.io.IOException;

/** Record decryption failed for good (eight counted failures in a row, or an unexpected error): the session ends. */
public final class FatalDecryptionException extends IOException {
    public final String reason;

    public FatalDecryptionException(String reason, Throwable cause) {
        super(reason, cause);
        this.reason = reason;
    }
}
