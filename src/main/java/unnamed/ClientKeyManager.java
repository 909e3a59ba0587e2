/*
 * Presents one client identity to TLS: alias selection returns "device" only for EC key types,
 * while certificate and key lookups ignore the alias and always return the stored certificate and
 * deviceKeyStore's clientKey. Server-side lookups always return null, so this manager never
 * supplies a server identity.
 */
package unnamed;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

/**
 * Client-side key manager with a single identity under the alias "device". It never offers server
 * aliases.
 */
public final class ClientKeyManager extends X509ExtendedKeyManager {
    /**
     * Read on every getPrivateKey call, so the key returned is clientKey's value at that moment.
     */
    public final DualPathTlsCarrier deviceKeyStore;
    public final X509Certificate certificate;

    public ClientKeyManager(DualPathTlsCarrier deviceKeyStore, X509Certificate clientCertificate) {
        this.deviceKeyStore = deviceKeyStore;
        this.certificate = clientCertificate;
    }

    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return null;
    }

    public String chooseClientAlias(String[] keyTypes, Principal[] principals, Socket socket) {
        // Picks "device" only when EC is among the accepted key types. Otherwise no client
        // certificate is offered.
        return (keyTypes == null || !ByteEncoding.contains("EC", keyTypes)) ? null : "device";
    }

    public String chooseEngineClientAlias(String[] keyTypes, Principal[] principals, SSLEngine engine) {
        // Same rule as the socket-based method above, for connections driven by an SSLEngine.
        return (keyTypes == null || !ByteEncoding.contains("EC", keyTypes)) ? null : "device";
    }

    public X509Certificate[] getCertificateChain(String alias) {
        // Ignores the alias and returns the single certificate as a one-element chain.
        return new X509Certificate[]{this.certificate};
    }

    public String[] getClientAliases(String keyType, Principal[] issuers) {
        // Unlike the choose methods, this requires keyType to equal "EC" exactly rather than
        // appear in a list.
        if (!Equality.areEqual(keyType, "EC")) {
            return null;
        }
        return new String[]{"device"};
    }

    public String[] getServerAliases(String keyType, Principal[] issuers) {
        return null;
    }

    public PrivateKey getPrivateKey(String alias) {
        // Returns the clientKey of deviceKeyStore for any alias.
        return this.deviceKeyStore.clientKey;
    }
}
