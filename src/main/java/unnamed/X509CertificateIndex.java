/*
 * Indexes certificates by subject name so that findIssuer can look up a certificate's issuer. The
 * constructor groups the certificates by subject principal into insertion-ordered sets. findIssuer
 * fetches the set for the certificate's issuer name and returns the first candidate whose public
 * key verifies the signature, or null if none does. Two indexes are equal when their maps are
 * equal.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class X509CertificateIndex implements IssuerIndex {

    public final LinkedHashMap issuerIndex;

    public X509CertificateIndex(X509Certificate... x509CertificateArr) {
        LinkedHashMap map = new LinkedHashMap<>();
        // Certificates that are equal collapse into one set entry, while distinct certificates
        // with the same subject share one set.
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            // A null subject principal throws here instead of being stored as a key.
            subjectX500Principal.getClass();
            Object certificates = map.get(subjectX500Principal);
            if (certificates == null) {
                certificates = new LinkedHashSet<>();
                map.put(subjectX500Principal, certificates);
            }
            ((Set) certificates).add(x509Certificate);
        }
        this.issuerIndex = map;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Set set = (Set) this.issuerIndex.get(issuerX500Principal);
        Object obj = null;
        // When no certificate has that subject name, the result is null and no signature check is
        // made.
        if (set == null) {
            return null;
        }
        // the first candidate whose public key verifies the certificate's signature is the issuer
        for (Object candidate : set) {
            try {
                // verify throws on a wrong key or a bad signature, so that candidate is skipped
                // and the next one is tried. If no candidate verifies, obj stays null.
                x509Certificate.verify(((X509Certificate) candidate).getPublicKey());
                obj = candidate;
            } catch (Exception unused) {
                continue;
            }
            // Reached only after a successful verify, so the loop stops at the first match in
            // insertion order.
            break;
        }
        return (X509Certificate) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this || ((obj instanceof X509CertificateIndex) && Equality.areEqual(((X509CertificateIndex) obj).issuerIndex, this.issuerIndex))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.issuerIndex.hashCode();
    }
}
