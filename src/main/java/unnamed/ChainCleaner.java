/*
 * Reorders a peer's certificate chain into a path from the leaf up to a certificate that the trust
 * index knows, checking each link by signature. clean starts from the first presented certificate
 * and asks trustRootFinder for a trusted issuer. When there is none, it takes from the remaining
 * presented certificates one whose subject matches the issuer and whose public key verifies the
 * signature. The walk ends at a self-signed trusted certificate, or when no further issuer exists
 * after a trusted one was reached. Otherwise, or after nine steps, it throws
 * SSLPeerUnverifiedException unchecked through rethrow.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ChainCleaner extends ChainCleanerBase {
    public final IssuerIndex trustRootFinder;

    public ChainCleaner(IssuerIndex trustRootFinder) {
        this.trustRootFinder = trustRootFinder;
    }

    // Rebuilds the chain from the leaf up to a trusted certificate, following issuer signatures.
    @Override
    public final List clean(String hostname, List chain) {
        ArrayDeque<Object> queue = new ArrayDeque<>(chain);
        ArrayList<Object> result = new ArrayList<>();
        // The first presented certificate is taken as the leaf; an empty chain makes removeFirst
        // throw NoSuchElementException.
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;
        // Each pass adds at most one certificate to result; after nine passes the loop falls
        // through to the chain-too-long error.
        followIssuerChain:
        for (int depth = 0; depth < 9; depth++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootFinder.findIssuer(toVerify);
            if (trustedCert == null) {
                Iterator<Object> iterator = queue.iterator();
                while (iterator.hasNext()) {
                    X509Certificate signingCert = (X509Certificate) iterator.next();
                    if (!Equality.areEqual(toVerify.getIssuerDN(), signingCert.getSubjectDN())) {
                        continue;
                    }
                    try {
                        toVerify.verify(signingCert.getPublicKey());
                    } catch (GeneralSecurityException e) {
                        continue;
                    }
                    // Removing the matched certificate means each presented certificate joins the
                    // path at most once.
                    iterator.remove();
                    result.add(signingCert);
                    continue followIssuerChain;
                }
                // No trusted issuer and no presented signer fails the chain, unless an earlier
                // pass already reached a trusted certificate; in that case the path built so far
                // is returned.
                if (!foundTrustedCertificate) {
                    throw rethrow(new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify));
                }
                return result;
            }
            // When the leaf itself is the trusted certificate, it is not added a second time.
            if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                result.add(trustedCert);
            }
            // Equal issuer and subject names only suggest a self-signed certificate; verifying
            // with its own key confirms it and ends the walk.
            if (Equality.areEqual(trustedCert.getIssuerDN(), trustedCert.getSubjectDN())) {
                try {
                    trustedCert.verify(trustedCert.getPublicKey());
                    return result;
                } catch (GeneralSecurityException e) {
                    // Not self-signed after all; keep walking up the chain.
                }
            }
            // From here on, a missing issuer ends the walk successfully instead of failing.
            foundTrustedCertificate = true;
        }
        throw rethrow(new SSLPeerUnverifiedException("Certificate chain too long: " + result));
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return (other instanceof ChainCleaner) && Equality.areEqual(((ChainCleaner) other).trustRootFinder, this.trustRootFinder);
    }

    public final int hashCode() {
        // Consistent with equals, which also compares only trustRootFinder.
        return this.trustRootFinder.hashCode();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception escapes undeclared; callers write throw
        // rethrow(...) so the compiler sees that the branch ends.
        throw (T) thrown;
    }
}
