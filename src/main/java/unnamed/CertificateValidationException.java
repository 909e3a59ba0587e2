/*
 * Adds to CertificateException a checked certificate failure that carries its message and the
 * underlying cause.
 */
package unnamed;

import java.security.cert.CertificateException;

/**
 * A certificate the control service issued failed its checks (validity, issuer, key usage).
 */
public final class CertificateValidationException extends CertificateException {
    public CertificateValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
