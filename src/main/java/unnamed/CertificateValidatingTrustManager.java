/*
 * An X509 trust manager that checks server chains against trusted time as well as, or instead of,
 * the wrapped delegate, while client checks and accepted issuers go straight to the delegate. Each
 * checkServerTrusted overload finds the peer host from the handshake session, the SSL engine or
 * the current request in TimeSync.requestContext, and passes validateCertificates a callback built
 * from the delegate, chain and authType. validateCertificates makes sure trusted time is available
 * or refreshed, runs or skips that callback depending on allowFallback, then builds a PKIX path
 * from the delegate's accepted issuers and checks validity at two trusted instants via
 * verifyWithTrustedTime. Checked exceptions leave undeclared through sneakyThrow.
 */
package unnamed;

import java.net.Socket;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXCertPathBuilderResult;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function1;

public final class CertificateValidatingTrustManager extends X509ExtendedTrustManager {
    public final X509TrustManager delegate;
    /**
     * Yields the TrustedTimeClient, or null when there is none; it is read once at the start of
     * each validation.
     */
    public final ValueSupplier trustedClockSource;
    /**
     * When set, validation fails unless a time client exists and reports isTrusted, and a failed
     * trusted-time check is not retried after a refresh.
     */
    public final boolean strict;
    /**
     * When set and a time client exists, the delegate callback is never run and the trusted-time
     * path check alone decides.
     */
    public final boolean allowFallback;
    /**
     * Receives the peer host, which may be null; only a true result makes a kept delegate error
     * fatal when allowFallback is off.
     */
    public final Function1 hostnameFilter;

    public CertificateValidatingTrustManager(X509TrustManager x509TrustManager, ValueSupplier supplier, boolean strict, boolean allowFallback, Function1 hostnameFilter) {
        this.delegate = x509TrustManager;
        this.trustedClockSource = supplier;
        this.strict = strict;
        this.allowFallback = allowFallback;
        this.hostnameFilter = hostnameFilter;
    }

    /**
     * The trust manager of a control or gateway client: trusted time comes from TimeSync's client,
     * and every host counts for the delegate's verdict. strict (a pinned gateway certificate)
     * requires trusted time; allowFallback lets trusted time decide instead of the delegate. mask
     * marks the defaulted arguments.
     */
    public static CertificateValidatingTrustManager create(X509TrustManager delegate, boolean strict, boolean allowFallback, int mask) {
        return new CertificateValidatingTrustManager(delegate, TimeSync::client, strict, allowFallback, host -> Boolean.TRUE);
    }

    /**
     * The chain is checked at two instants, trustedNowMs from estimateNowMs and a second value
     * derived under stateLock; the leaf, every certificate of the PKIX path built to one of the
     * given anchors, and the anchor certificate must be valid at both.
     */
    public static final void verifyWithTrustedTime(TrustedTimeClient trustedTimeClient, X509Certificate[] chain, Set set)
            throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, CertPathBuilderException,
            CertificateException {
        long packedValue;
        long trustedNowMs = trustedTimeClient.estimateNowMs();
        synchronized (trustedTimeClient.stateLock) {
            long packedValue2 = ((Number) trustedTimeClient.wallClock.get()).longValue();
            if (trustedTimeClient.isAnchorFresh(packedValue2)) {
                // A fresh anchor maps the wall clock onto the synced timeline: wall 1,000,500,
                // anchorUnixMs 2,000,000 and anchorElapsedMs 1,000,000 give 1,000,500 + 2,000,000
                // − 1,000,000 = 2,000,500.
                packedValue = (packedValue2 + trustedTimeClient.anchorUnixMs) - trustedTimeClient.anchorElapsedMs;
            } else {
                // Without a fresh anchor, the elapsed-clock reading is used only when no sync has
                // happened or the wall clock is still before blockedUntilMillis; otherwise 0 is
                // stored, which the check below turns into a rejection.
                packedValue = (!trustedTimeClient.hasSynced || ((Number) trustedTimeClient.wallClock.get()).longValue() < trustedTimeClient.blockedUntilMillis) ? ((Number) trustedTimeClient.elapsedClock.get()).longValue() : 0L;
            }
        }
        // A non-positive reading from either source rejects the chain, with a not-yet-valid
        // exception attached as the cause.
        if (trustedNowMs <= 0 || packedValue <= 0) {
            throw new CertificateException("Trusted time unavailable", new CertificateNotYetValidException());
        }
        Date date = new Date(trustedNowMs);
        // The leaf is checked before path building, so an expired or not-yet-valid leaf fails
        // early with the standard validity exception.
        chain[0].checkValidity(date);
        chain[0].checkValidity(new Date(packedValue));
        X509CertSelector x509CertSelector = new X509CertSelector();
        x509CertSelector.setCertificate(chain[0]);
        PKIXBuilderParameters pKIXBuilderParameters = new PKIXBuilderParameters(set, x509CertSelector);
        // Path validation runs at trusted time instead of the system clock, with revocation
        // checking off and only the presented chain available as extra certificates.
        pKIXBuilderParameters.setDate(new Date(trustedNowMs));
        pKIXBuilderParameters.setRevocationEnabled(false);
        pKIXBuilderParameters.addCertStore(CertStore.getInstance("Collection", new CollectionCertStoreParameters(java.util.Arrays.asList(chain))));
        PKIXCertPathBuilderResult pKIXCertPathBuilderResult = (PKIXCertPathBuilderResult) CertPathBuilder.getInstance("PKIX").build(pKIXBuilderParameters);
        for (Certificate certificate : pKIXCertPathBuilderResult.getCertPath().getCertificates()) {
            if (certificate instanceof X509Certificate) {
                X509Certificate x509Certificate = (X509Certificate) certificate;
                x509Certificate.checkValidity(new Date(trustedNowMs));
                x509Certificate.checkValidity(new Date(packedValue));
                List<String> extendedKeyUsage = x509Certificate.getExtendedKeyUsage();
                // A certificate with no extended key usage extension passes; one that has it must
                // list server authentication (1.3.6.1.5.5.7.3.1) or any purpose (2.5.29.37.0).
                if (extendedKeyUsage != null && !extendedKeyUsage.contains("1.3.6.1.5.5.7.3.1") && !extendedKeyUsage.contains("2.5.29.37.0")) {
                    throw new CertificateException("Server path key usage rejected");
                }
            }
        }
        X509Certificate trustedCert = pKIXCertPathBuilderResult.getTrustAnchor().getTrustedCert();
        // An anchor built from a name and key instead of a certificate returns null here and skips
        // these two checks.
        if (trustedCert != null) {
            trustedCert.checkValidity(new Date(trustedNowMs));
        }
        X509Certificate trustedCert2 = pKIXCertPathBuilderResult.getTrustAnchor().getTrustedCert();
        if (trustedCert2 != null) {
            trustedCert2.checkValidity(new Date(packedValue));
        }
    }

    public final void validateCertificates(X509Certificate[] chain, String authType, String hostname, ValueSupplier fallbackValidator) {
        try {
            TrustedTimeClient trustedTimeClient = (TrustedTimeClient) this.trustedClockSource.get();
            boolean strict = this.strict;
            // Strict mode without a time client fails at once with TimeSyncException(false).
            if (strict && trustedTimeClient == null) {
                throw new TimeSyncException(false);
            }
            if (trustedTimeClient != null) {
                try {
                    // Cancellation is checked both before and after the time step, so a cancelled
                    // request never reaches the certificate checks.
                    TimeSync.INSTANCE.checkCancelled();
                    if (strict) {
                        if (!trustedTimeClient.isTrusted()) {
                            throw new TimeSyncException(false);
                        }
                    } else {
                        // Non-strict mode skips the isTrusted requirement and calls
                        // refreshIfNeeded instead.
                        trustedTimeClient.refreshIfNeeded(new TimeRefreshCallback(1));
                    }
                    TimeSync.INSTANCE.checkCancelled();
                } catch (Exception e) {
                    // Cancellation and interruption propagate unchanged; any other failure becomes
                    // the TimeSyncException returned by findIn(e), or a new
                    // TimeSyncException(false) when that is null.
                    if (!((e instanceof CancellationException) || (e instanceof InterruptedException))) {
                        TimeSyncException timeSyncException = TimeSyncException.findIn(e);
                        throw timeSyncException == null ? new TimeSyncException(false) : timeSyncException;
                    }
                    throw e;
                }
            }
            boolean allowFallback = this.allowFallback;
            CertificateException certificateException;
            // With fallback allowed and a time client present, the delegate is skipped entirely.
            if (allowFallback && trustedTimeClient != null) {
                certificateException = null;
            } else {
                try {
                    // the fallback validator throws CertificateException without declaring it
                    if (false) {
                        throw (CertificateException) null;
                    }
                    fallbackValidator.get();
                    certificateException = null;
                } catch (CertificateException e2) {
                    certificateException = e2;
                    // Only exceptions that TimeSync.isCertificateError accepts are kept for the
                    // decision below; any other one propagates at once.
                    if (!TimeSync.isCertificateError(e2)) {
                        throw e2;
                    }
                }
            }
            // A kept delegate error is thrown here when fallback is off and the host filter
            // returns true; otherwise, with a time client, the trusted-time check below decides
            // the outcome.
            if (certificateException != null && !allowFallback && ((Boolean) this.hostnameFilter.invoke(hostname)).booleanValue()) {
                throw certificateException;
            }
            if (trustedTimeClient != null) {
                // An empty chain or an empty authType goes to Preconditions.throwArgument instead
                // of validation.
                if (chain.length != 0 && authType.length() > 0) {
                    List<String> extendedKeyUsage = chain[0].getExtendedKeyUsage();
                    if (extendedKeyUsage != null && !extendedKeyUsage.contains("1.3.6.1.5.5.7.3.1") && !extendedKeyUsage.contains("2.5.29.37.0")) {
                        throw new CertificateException("Server key usage rejected");
                    }
                    // Trust anchors come from the delegate's accepted issuers, with duplicates
                    // removed in original order by the LinkedHashSet.
                    X509Certificate[] acceptedIssuers = this.delegate.getAcceptedIssuers();
                    ArrayList arrayList = new ArrayList(acceptedIssuers.length);
                    for (X509Certificate x509Certificate : acceptedIssuers) {
                        arrayList.add(new TrustAnchor(x509Certificate, null));
                    }
                    Set trustAnchors = new java.util.LinkedHashSet(arrayList);
                    try {
                        verifyWithTrustedTime(trustedTimeClient, chain, trustAnchors);
                    } catch (Exception e3) {
                        // In non-strict mode a certificate error gets one retry after a forced
                        // refresh of trusted time; strict mode and other errors fail at once, and
                        // both paths wrap the failure in CertificateException.
                        if (!strict && TimeSync.isCertificateError(e3)) {
                            try {
                                TimeSync.INSTANCE.checkCancelled();
                                trustedTimeClient.refresh(true, false, new TimeRefreshCallback(2));
                                TimeSync.INSTANCE.checkCancelled();
                                verifyWithTrustedTime(trustedTimeClient, chain, trustAnchors);
                                return;
                            } catch (Exception e4) {
                                throw new CertificateException("Certificate validation failed", e4);
                            }
                        }
                        throw new CertificateException("Certificate validation failed", e3);
                    }
                } else {
                    Preconditions.throwArgument("Failed requirement.");
                    return;
                }
            } else if (certificateException != null) {
                throw certificateException;
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as CertificateException leave through sneakyThrow, because
            // the server-check overrides here declare none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        // Without a socket or engine, the host comes from the current request's URL in
        // TimeSync.requestContext, or is null when no request is set.
        RequestState requestState = (RequestState) TimeSync.requestContext.get();
        Url connectionInfo;
        String host;
        if (requestState != null && (connectionInfo = requestState.request.url) != null) {
            host = connectionInfo.host;
        } else {
            host = null;
        }
        validateCertificates(chain, authType, host, new StateMachineTask(this.delegate, chain, authType, 27));
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        X509TrustManager x509TrustManager = this.delegate;
        // Client checks bypass trusted time; the socket-aware delegate method is used when the
        // delegate supports it, otherwise the two-argument one.
        if (x509TrustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) x509TrustManager).checkClientTrusted(chain, authType, socket);
        } else {
            x509TrustManager.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) {
        // The handshake session's peer host is preferred; the request URL host is used when the
        // socket is not an SSLSocket or the session has no host.
        SSLSocket sSLSocket = socket instanceof SSLSocket ? (SSLSocket) socket : null;
        SSLSession handshakeSession = sSLSocket != null ? sSLSocket.getHandshakeSession() : null;
        String peerHost = handshakeSession != null ? handshakeSession.getPeerHost() : null;
        if (peerHost == null) {
            RequestState requestState = (RequestState) TimeSync.requestContext.get();
            if (requestState != null) {
                Url connectionInfo = requestState.request.url;
                if (connectionInfo != null) {
                    peerHost = connectionInfo.host;
                }
            }
        }
        validateCertificates(chain, authType, peerHost, new TrustCallback(this.delegate, chain, authType, socket, 6));
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        X509TrustManager x509TrustManager = this.delegate;
        if (x509TrustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) x509TrustManager).checkClientTrusted(chain, authType, engine);
        } else {
            x509TrustManager.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
        // engine.getPeerHost() may return null, and validateCertificates then passes null to the
        // host filter.
        validateCertificates(chain, authType, engine.getPeerHost(), new TrustCallback(this.delegate, chain, authType, engine, 5));
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return this.delegate.getAcceptedIssuers();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
