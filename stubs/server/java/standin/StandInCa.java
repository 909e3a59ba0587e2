// Stand-in for the control server's certificate authority (the real service can't be had): an EC P-256 root that
// issues the control server's and the gateway's TLS certificates and the devices' client certificates.
package standin;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public final class StandInCa {
    private static final long HOUR = 3_600_000L;
    private final AtomicLong serial = new AtomicLong(1);
    public final KeyPair rootKey;
    public final X509Certificate root;

    public StandInCa() throws Exception {
        rootKey = newKeyPair();
        long now = System.currentTimeMillis();
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(new X500Name("CN=Stand-in control CA"),
                BigInteger.valueOf(serial.getAndIncrement()), new Date(now - HOUR), new Date(now + 365 * 24 * HOUR),
                new X500Name("CN=Stand-in control CA"), rootKey.getPublic());
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
        root = sign(builder);
    }

    public static KeyPair newKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"), new SecureRandom());
        return generator.generateKeyPair();
    }

    /** A TLS server certificate for the given DNS names and IP addresses. */
    public X509Certificate serverCertificate(PublicKey key, String[] dnsNames, String[] addresses) throws Exception {
        X509v3CertificateBuilder builder = leaf("CN=" + (dnsNames.length > 0 ? dnsNames[0] : addresses[0]), key, 30 * 24 * HOUR);
        GeneralName[] names = new GeneralName[dnsNames.length + addresses.length];
        for (int i = 0; i < dnsNames.length; i++) {
            names[i] = new GeneralName(GeneralName.dNSName, dnsNames[i]);
        }
        for (int i = 0; i < addresses.length; i++) {
            names[dnsNames.length + i] = new GeneralName(GeneralName.iPAddress, addresses[i]);
        }
        builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(names));
        builder.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));
        return sign(builder);
    }

    /** A device's client certificate (EKU clientAuth) for its own public key. */
    public X509Certificate deviceCertificate(PublicKey key, long validMillis) throws Exception {
        X509v3CertificateBuilder builder = leaf("CN=device " + serial.get(), key, validMillis);
        builder.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_clientAuth));
        return sign(builder);
    }

    /** A server SSLContext presenting a certificate of this CA for the given names. */
    public SSLContext serverContext(String[] dnsNames, String[] addresses) throws Exception {
        return serverContext(dnsNames, addresses, SSLContext.getInstance("TLS"), null);
    }

    /** The same on the given context, trusting the given client certificates' issuers (null: none asked). */
    public SSLContext serverContext(String[] dnsNames, String[] addresses, SSLContext context, TrustManager[] clients)
            throws Exception {
        KeyPair pair = newKeyPair();
        X509Certificate certificate = serverCertificate(pair.getPublic(), dnsNames, addresses);
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("server", pair.getPrivate(), new char[0], new X509Certificate[]{certificate, root});
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(store, new char[0]);
        context.init(factory.getKeyManagers(), clients, null);
        return context;
    }

    /** Writes a PKCS12 trust store holding the root, for javax.net.ssl.trustStore. */
    public void writeTrustStore(java.nio.file.Path path, String password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("stand-in-root", root);
        try (java.io.OutputStream out = java.nio.file.Files.newOutputStream(path)) {
            store.store(out, password.toCharArray());
        }
    }

    private X509v3CertificateBuilder leaf(String subject, PublicKey key, long validMillis) {
        long now = System.currentTimeMillis();
        return new JcaX509v3CertificateBuilder(root, BigInteger.valueOf(serial.getAndIncrement()),
                new Date(now - HOUR), new Date(now + validMillis), new X500Name(subject), key);
    }

    private X509Certificate sign(X509v3CertificateBuilder builder) throws Exception {
        PrivateKey signer = rootKey.getPrivate();
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withECDSA").build(signer)));
    }
}
