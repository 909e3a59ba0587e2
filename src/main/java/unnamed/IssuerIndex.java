package unnamed;

import java.security.cert.X509Certificate;

/** Trusted root certificates, looked up by the certificate they issued. */
public interface IssuerIndex {
    // The trusted certificate that issued and signed cert, or null.
    X509Certificate findIssuer(X509Certificate cert);
}
