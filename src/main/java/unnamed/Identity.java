/*
 * Keeps a device identity, an EC P-256 key pair held in the Android keystore, and makes the
 * control-API calls made on its behalf. Most calls go through requestWithRetry, which adds a
 * bearer token from authToken and retries once after a 401, and then through request. request
 * checks the path, leases a network from the pool, gets an API client from the request gate, sends
 * JSON, then confirms and releases the lease. Access queries with trial recovery, trial claims,
 * enrollment, node listing, migration and connection-lease reservation build on these two methods.
 * Shared state is split across locks: volatile snapshots (registration, activeConfig,
 * observedState), failureLog under recentLock, the "recent" log under the failurePrefs monitor,
 * and the stored connection lease under this object's monitor. The constructor must finish first,
 * because it creates the key, the collaborators and the default-network callback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.SystemClock;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import net.zenleria.safeconnector.DualPathVpnService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Identity {
    public static final IndexedSupplier initializer = new IndexedSupplier(24);
    /**
     * Set only by applyConnectionLease, to the node configuration merged with the reserved lease's
     * network data, and cleared to null at the start of that method; renewLease, isRenewalDue and
     * currentConfiguration read it.
     */
    public volatile JSONObject activeConfig;
    public final Context context;
    /**
     * Holds the keys "registration", "connectionLease", "node", "connectionMigrationRequest" and
     * "experimentalUDP" that the methods below read or write.
     */
    public final SharedPreferences devicePrefs;
    /**
     * Holds the "recent" operation log; every read-modify-write of it synchronizes on this
     * preferences object.
     */
    public final SharedPreferences failurePrefs;
    /**
     * A keystore handle used only by sign; the key material stays in the Android keystore.
     */
    public final PrivateKey devicePrivateKey;
    public final byte[] publicKeyEncoded;
    /**
     * Derived from the public key alone, so it stays the same for as long as the keystore alias
     * exists.
     */
    public final String identityId;
    /**
     * Stays "unknown" until readAndroidId sets it to "valid", "source_invalid", "source_missing"
     * or "source_read_failed"; queryAccess copies the last three into trialRecoveryReason.
     */
    public volatile String sourceStatus;
    /**
     * Parsed from devicePrefs at construction and null when absent or unparsable;
     * currentConfiguration, recordFailure, migrateConnection and identityParams read its nested
     * fields.
     */
    public volatile JSONObject registration;
    public final ExecutorService executor;
    public final CallbackHub taskRunner;
    public final RetryScheduler authCache;
    /**
     * fetchNodes uses this gate to start a node load through beginLoad and completeLoad.
     */
    public final EnrollmentGate enrollmentGate;
    /**
     * Set to the default locale at construction and replaced by the language passed to fetchNodes.
     */
    public volatile String languageTag;
    /**
     * Its values are ProxyRouteManager sessions; recordFailure takes the route of whichever
     * session iterates first, and activeRouteSummaries lists them all.
     */
    public final ConcurrentHashMap routeSessions;
    public final RequestGate requestGate;
    public final RateLimiter rateLimiter;
    public final NetworkPool networkPool;
    /**
     * The same pool object as networkPool, not a second pool.
     */
    public final NetworkPool leases;
    /**
     * Tracks at most one current EnrollmentCall, read and changed only under its lock, which
     * enroll shares between callers.
     */
    public final EnrollmentTracker enrollmentTracker;
    /**
     * Starts as not observed and not enforced; getObservedState hands out copies.
     */
    public volatile JSONObject observedState;
    /**
     * Guards failureLog, which maps node ids to their last probe-failure report.
     */
    public final Object recentLock;
    public final JSONObject failureLog;
    /**
     * applyConnectionLease holds this guard for the whole of connection setup.
     */
    public final ConnectionGuard connectionGuard = new ConnectionGuard();

    /**
     * Any checked failure from the keystore, digest or callback registration leaves the
     * constructor unwrapped through sneakyThrow.
     */
    public Identity(Context context) {
        try {
            this.context = context;
            this.devicePrefs = context.getSharedPreferences("device", 0);
            this.failurePrefs = context.getSharedPreferences("lease-response-failures", 0);
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore must be loaded, with a null parameter, before any alias can be
            // queried.
            instance.load(null);
            // The key pair is generated only on first use, so the identity survives restarts;
            // purpose 12 is PURPOSE_SIGN plus PURPOSE_VERIFY.
            if (!instance.containsAlias("dualpath-device-v1")) {
                KeyPairGenerator instance2 = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
                instance2.initialize(new KeyGenParameterSpec.Builder("dualpath-device-v1", 12).setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256", "NONE").build());
                instance2.generateKeyPair();
            }
            Key key = instance.getKey("dualpath-device-v1", null);
            this.devicePrivateKey = (PrivateKey) key;
            // The public key is read from the certificate that the keystore keeps for the alias.
            this.publicKeyEncoded = instance.getCertificate("dualpath-device-v1").getPublicKey().getEncoded();
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(this.publicKeyEncoded);
            // The SHA-256 digest of the encoded public key is joined byte by byte with the same
            // formatter that validateAndroidId uses.
            this.identityId = ArraysKt.joinToString(digest, "", "", "", -1, "...", new IndexedFunction(17));
            this.sourceStatus = "unknown";
            JSONObject parsedRegistration = null;
            // A corrupt stored registration must not break construction.
            String storedRegistration = this.devicePrefs.getString("registration", null);
            if (storedRegistration != null) {
                Object parsed;
                try {
                    parsed = new JSONObject(storedRegistration);
                } catch (Throwable th) {
                    // FailureResult marks a parse error, so unparsable JSON leaves registration
                    // null instead of throwing.
                    parsed = new FailureResult(th);
                }
                if (!(parsed instanceof FailureResult)) {
                    parsedRegistration = (JSONObject) parsed;
                }
            }
            this.registration = parsedRegistration;
            this.executor = Executors.newSingleThreadExecutor(new DualPathThreadFactory(5));
            CallbackHub callbackHub = new CallbackHub();
            // The hub's fields are filled one by one here; the emitter is a handler bound back to
            // this identity.
            callbackHub.emitter = new RegistrationHandler(this, 3);
            callbackHub.lock = new Object();
            callbackHub.listeners = new LinkedHashSet<>();
            callbackHub.pendingListeners = new LinkedHashSet<>();
            this.taskRunner = callbackHub;
            this.authCache = new RetryScheduler(new BackoffSchedule(27));
            this.enrollmentGate = new EnrollmentGate(new IndexedFunction(19));
            this.languageTag = Locale.getDefault().toLanguageTag();
            this.routeSessions = new ConcurrentHashMap<>();
            this.requestGate = new RequestGate(new RegistrationHandler(this, 4), new RegistrationHandler(this, 0), new IndexedFunction(14), new IndexedFunction(15));
            this.rateLimiter = new RateLimiter(new IndexedFunction(16));
            // Both suppliers are bound to this identity, so the pool can call back into it.
            this.networkPool = new NetworkPool(new IdentitySupplier(this, 1), new IdentitySupplier(this, 2));
            this.leases = this.networkPool;
            ConnectivityManager networkMonitor = this.context.getSystemService(ConnectivityManager.class);
            try {
                // If registering the default-network callback throws, the pool is closed before
                // rethrowing, so a failed construction leaves no open pool behind.
                networkMonitor.registerDefaultNetworkCallback(new NetworkObserver(0, this));
            } catch (Exception e) {
                this.networkPool.close();
                throw e;
            }
            this.enrollmentTracker = new EnrollmentTracker(21, (byte) 0);
            new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(1), new DualPathThreadFactory(22));
            // The initial observed state that getObservedState returns until something replaces
            // it.
            this.observedState = new JSONObject().put("state", "not_observed").put("enforced", false);
            this.recentLock = new Object();
            this.failureLog = new JSONObject();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Runs the probe through taskRunner. On a ProbeTimeoutException it returns the last partial
     * result instead of failing, marked incomplete and timed, and it also caches that result under
     * the node id.
     */
    public static JSONObject probeNode(Identity identity, String node, ActionHandler apiCaller) throws JSONException {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Handed to the probe lambda; if nothing replaces it, a timeout report starts from
        // reachable false.
        AtomicReference<String> atomicReference = new AtomicReference<>("{\"reachable\":false}");
        try {
            Object result = identity.taskRunner.run(new ApiRequestLambda(elapsedRealtime, identity, node, atomicReference, apiCaller));
            return (JSONObject) result;
        } catch (ProbeTimeoutException e) {
            // probeElapsedMs is measured from the probe's start, so a probe started at 1000 ms and
            // timed out at 16000 ms reports 15000.
            JSONObject put = new JSONObject(atomicReference.get()).put("incomplete", true).put("sampleStage", "incomplete").put("failureType", "probe_timeout").put("nodeId", node).put("probeElapsedMs", SystemClock.elapsedRealtime() - elapsedRealtime);
            identity.cacheFailure(node, put);
            return put;
        }
    }

    /**
     * Completes a successful call. Expiry and cancellation are checked, and the network is
     * released even when a check fails. The API lease's confirmation is completed only if the
     * lease is still open.
     */
    public static final void finishApiCall(Identity identity, NetworkLease network, LeaseHolder apiLease, Deadline deadline, Deadline cancellation, CancellableProbe releasableHandle) {
        try {
            deadline.throwIfExpired();
            if (cancellation != null) {
                cancellation.throwIfExpired();
            }
            if (releasableHandle != null) {
                releasableHandle.throwIfCancelled();
            }
        } finally {
            // Releasing in finally returns the network to the pool even when the deadline, the
            // cancellation or the handle check throws.
            identity.networkPool.release(network);
        }
        ApiLease lease = (ApiLease) apiLease.lease;
        if (lease != null) {
            // The closed flag is read under the lease's monitor, so a concurrent close either
            // happens before the check, which throws, or after confirmation.
            synchronized (lease) {
                if (lease.closed) {
                    throw new CancellationException("API lease closed");
                }
            }
            lease.confirmation.complete();
            return;
        }
    }

    // Bits of mask select which arguments fall back to their defaults.
    public static JSONObject callApi(Identity identity, String path, JSONObject body, Deadline deadline, int mask) {
        // No token is sent and the failure policy is 2. checkUpdate passes mask 126, which sets
        // both 2 and 0x10, so its body and deadline are null.
        return identity.request(path, (mask & 2) != 0 ? null : body, null, null, (mask & 0x10) != 0 ? null : deadline, null, 2);
    }

    public static JSONObject fetchAccessState(Identity identity, Deadline deadline, int mask) {
        // requireActive passes mask 3, which drops the deadline; claimTrial passes 2, which keeps
        // it; the failure policy is always 2.
        return identity.queryAccess((mask & 1) != 0 ? null : deadline, 2);
    }

    // Bits of mask select which arguments fall back to their defaults; a 401 drops the cached token and retries once.
    public static JSONObject requestWithRetry(Identity identity, String path, JSONObject body, CancellableProbe releasableHandle, Deadline deadline, Network network, int failurePolicy, int mask) {
        try {
            if ((mask & 2) != 0) {
                body = null;
            }
            if ((mask & 4) != 0) {
                releasableHandle = null;
            }
            if ((mask & 8) != 0) {
                deadline = null;
            }
            if ((mask & 0x10) != 0) {
                network = null;
            }
            // Bit 0x20 forces policy 2. For example, mask 52 (0x20|0x10|0x4) clears the handle and
            // network and forces policy 2 while keeping body and deadline; 22 (0x10|0x4|0x2) also
            // clears the body but keeps the caller's policy; 42 (0x20|0x8|0x2) clears body and
            // deadline but keeps handle and network.
            int policy = (mask & 0x20) != 0 ? 2 : failurePolicy;
            if (releasableHandle != null) {
                releasableHandle.throwIfCancelled();
            }
            // The token may come from a shared load that blocks for up to 30 s, so the handle is
            // checked on both sides of the wait.
            String token = identity.authToken(releasableHandle, deadline);
            if (releasableHandle != null) {
                releasableHandle.throwIfCancelled();
            }
            try {
                return identity.request(path, body, token, releasableHandle, deadline, network, policy);
            } catch (Exception e) {
                if (!(e instanceof HttpException)) {
                    throw e;
                }
                HttpException failure = (HttpException) e;
                if (releasableHandle != null) {
                    releasableHandle.throwIfCancelled();
                }
                if (failure.statusCode != 401) {
                    throw failure;
                }
                RetryScheduler authTokenCache = identity.authCache;
                synchronized (authTokenCache.lock) {
                    // The cache is expired only while it still holds the token that got the 401,
                    // so a token refreshed meanwhile by another caller is kept. Setting
                    // lastRequestTime to 0 makes the next authToken call load a new token.
                    if (ObjectUtils.equal(authTokenCache.tag, token)) {
                        authTokenCache.lastRequestTime = 0L;
                    }
                }
                // A second failure, including another 401, propagates; there is no further retry.
                return identity.request(path, body, identity.authToken(releasableHandle, deadline), releasableHandle, deadline, network, policy);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static X509Certificate decodeCertificate(String encoded) throws CertificateException {
        CertificateFactory instance = CertificateFactory.getInstance("X.509");
        // Flag 0 is Base64.DEFAULT, which accepts standard Base64 with line breaks.
        byte[] bytes = Base64.decode(encoded, 0);
        Certificate certificate = instance.generateCertificate(new ByteArrayInputStream(bytes));
        return (X509Certificate) certificate;
    }

    /**
     * Returns 32 fresh random bytes formatted byte by byte; migration and reserve requests use it
     * as their requestId.
     */
    public static String randomToken() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", new IndexedFunction(18));
    }

    public static final void releaseNetwork(CancellableProbe releasableHandle, Identity identity, NodeQuery nodeQuery) {
        // A cancelled handle throws before the release, so the lease is released only when the
        // handle is still live.
        releasableHandle.throwIfCancelled();
        identity.networkPool.release(nodeQuery.lease);
    }

    public final JSONObject getFailureLog() throws JSONException {
        JSONObject jSONObject;
        synchronized (this.recentLock) {
            // The copy is a round trip through a string, so callers get a deep copy they can
            // change without touching the shared log.
            jSONObject = new JSONObject(this.failureLog.toString());
        }
        return jSONObject;
    }

    public final void recordFailure(String path, int status, byte[] body, String reason, long startedAt) throws JSONException {
        // Only paths that ConnectionOperationLog maps to an operation are recorded; any other path
        // is ignored.
        if (ConnectionOperationLog.operationFromPath(path) != null) {
            // A 404 from the status operation is logged only when the registration uses
            // connection-lease-v1; for other protocols that 404 is expected and skipped.
            if (status == 404 && ObjectUtils.equal(ConnectionOperationLog.operationFromPath(path), "status")) {
                JSONObject jSONObject = this.registration;
                String protocol;
                JSONObject optJSONObject;
                if (jSONObject != null && (optJSONObject = jSONObject.optJSONObject("configuration")) != null) {
                    protocol = optJSONObject.optString("connectionProtocol");
                } else {
                    protocol = null;
                }
                if (!ObjectUtils.equal(protocol, "connection-lease-v1")) {
                    return;
                }
            }
            Collection sessions = this.routeSessions.values();
            // The route comes from whichever session the map yields first, or is null when there
            // are no sessions or the state has no route.
            ProxyRouteManager session = (ProxyRouteManager) CollectionUtils.firstOrNull((Iterable) sessions);
            String route;
            Object routeValue;
            if (session != null && (routeValue = session.describeState().get("route")) != null) {
                route = routeValue.toString();
            } else {
                route = null;
            }
            SharedPreferences sharedPreferences = this.failurePrefs;
            // The read of the previous "recent" value and the write of the new one happen under
            // one monitor, so two recordings in this class cannot lose each other's entry; apply
            // writes to disk asynchronously.
            synchronized (sharedPreferences) {
                // The elapsed time is measured on the monotonic clock from startedAt; the
                // wall-clock time is passed for the entry's timestamp.
                this.failurePrefs.edit().putString("recent", ConnectionOperationLog.recordOperation(this.failurePrefs.getString("recent", null), path, status, body, reason, SystemClock.elapsedRealtime() - startedAt, route, System.currentTimeMillis())).apply();
            }
            return;
        }
    }

    public final void cacheFailure(String node, JSONObject data) throws JSONException {
        synchronized (this.recentLock) {
            // Keeps at most 100 entries by dropping the oldest key.
            if (!this.failureLog.has(node) && this.failureLog.length() >= 100) {
                JSONObject jSONObject = this.failureLog;
                // Replacing an existing node never evicts. A new node at 100 entries removes the
                // first key in iteration order, so the count stays at 100.
                jSONObject.remove(jSONObject.keys().next());
            }
            // The report is stored as a copy, so later changes to the caller's object do not reach
            // the log.
            this.failureLog.put(node, new JSONObject(data.toString()));
        }
    }

    public final void renewLease(Deadline deadline) throws JSONException, RenewalException {
        JSONObject jSONObject = this.activeConfig;
        // Nothing happens when there is no active configuration or it has no connectionLease.
        if (jSONObject != null) {
            JSONObject lease = jSONObject.optJSONObject("connectionLease");
            if (lease != null) {
                if (ObjectUtils.equal(lease.optString("gatewayRenewalProtocol"), "gateway-renewal-v1")) {
                    // Gateway-renewed leases are not renewed over the API here; the method only
                    // signals through RenewalException once isRenewalDue reports expiry.
                    if (isRenewalDue()) {
                        throw new RenewalException(true);
                    }
                } else {
                    // Mask 52 sends the lease as the body with the caller's deadline and forces
                    // policy 2.
                    JSONObject renewed = requestWithRetry(this, "/v1/connection/renew", lease, null, deadline, null, 0, 52);
                    if (ObjectUtils.equal(renewed.getString("attemptId"), lease.getString("attemptId"))) {
                        // The new expiry is written into the lease object held inside
                        // activeConfig, so isRenewalDue sees it at once; a different attemptId
                        // fails the requirement instead.
                        lease.put("expiresAt", renewed.getLong("expiresAt"));
                        return;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
    }

    public final JSONObject request(String path, JSONObject body, String token, CancellableProbe releasableHandle, Deadline deadline, Network network, int failurePolicy) {
        try {
            NetworkPool networkPool = this.networkPool;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Exception failure;
            attempt: {
                LeaseHolder leaseHolder;
                NetworkLease networkLease;
                Deadline requestDeadline;
                try {
                    SessionClock.markStage(path, "api_network");
                    // Paths must sit under /v1/ and contain no "..", so appending them to
                    // CONTROL_ORIGIN stays inside the API.
                    if (!path.startsWith("/v1/") || path.contains("..")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (deadline != null) {
                        deadline.throwIfExpired();
                    }
                    if (releasableHandle != null) {
                        releasableHandle.throwIfCancelled();
                    }
                    // Each attempt gets its own 20 s deadline. Both it and the caller's deadline
                    // are checked, so whichever ends first wins.
                    requestDeadline = new Deadline(20000L);
                    leaseHolder = new LeaseHolder(false);
                    // The lease's cancellation combines the per-request deadline, the caller's
                    // deadline and the handle.
                    networkLease = NetworkPool.acquire(networkPool, new LeaseCancellation(requestDeadline, deadline, releasableHandle), 2);
                } catch (Exception e) {
                    // A failure before the lease exists skips the release below and goes straight
                    // to diagnostics.
                    failure = e;
                    break attempt;
                }
                NetworkBinding binding = networkLease.binding;
                // Becomes true once the pool confirmation succeeds, after which finishApiCall owns
                // the release; the catch must not release a second time.
                boolean handedOff = false;
                try {
                    // A caller that pins a network gets NetworkMismatchException when the pool
                    // bound a different one.
                    if (network != null && !ObjectUtils.equal(binding.network, network)) {
                        throw new NetworkMismatchException();
                    }
                    SessionClock.markStage(path, "api_client");
                    RequestGate requestGate = this.requestGate;
                    Object boundNetwork = binding.network;
                    ApiLease apiLease = requestGate.acquire(boundNetwork, new CheckRequest(this, networkLease, leaseHolder, requestDeadline, deadline, releasableHandle, 1));
                    // Stored in the shared holder so that finishApiCall and the CheckRequest
                    // callbacks can reach the API lease.
                    leaseHolder.lease = apiLease;
                    ProxyRouteManager client = (ProxyRouteManager) apiLease.client;
                    JSONObject response;
                    try {
                        RequestBuilder builder = new RequestBuilder(12);
                        builder.url(ProxyRouteManager.CONTROL_ORIGIN.concat(path));
                        if (body != null) {
                            String json = body.toString();
                            // A body makes the request a JSON POST; without one the builder's
                            // default method is used.
                            builder.method("POST", okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json")));
                        }
                        if (token != null) {
                            String authorization = "Bearer ".concat(token);
                            ((HeaderList) builder.headers).set("Authorization", authorization);
                        }
                        if (releasableHandle != null) {
                            releasableHandle.throwIfCancelled();
                        }
                        SessionClock.markStage(path, "api_http");
                        // The client gets the failure policy, the per-request checks and a lambda
                        // carrying the path and the start time.
                        response = (JSONObject) client.executeWithRetry(builder.build(), new CheckRequest(this, networkLease, leaseHolder, requestDeadline, deadline, releasableHandle, 2), new DeadlineCheck(requestDeadline, deadline), new CancellationCheck(requestDeadline, deadline, releasableHandle), failurePolicy, new ApiRequestLambda(path, this, elapsedRealtime, releasableHandle, deadline, 2));
                        SessionClock.markStage(path, "api_confirmation");
                        NetworkPool.confirm(networkPool, networkLease, new CheckRequest(this, networkLease, leaseHolder, requestDeadline, deadline, releasableHandle, 0));
                        handedOff = true;
                        // Confirmation comes first, then finishApiCall checks deadlines and
                        // releases the network, so a late expiry still returns the network to the
                        // pool.
                        finishApiCall(this, networkLease, leaseHolder, requestDeadline, deadline, releasableHandle);
                    } finally {
                        // The API lease is closed only after finishApiCall has checked
                        // lease.closed; closing earlier would make that check throw "API lease
                        // closed".
                        apiLease.close();
                    }
                    return response;
                } catch (Exception e) {
                    if (!handedOff) {
                        // Releases the network for any failure before the hand-off, including a
                        // network mismatch.
                        networkPool.release(networkLease);
                    }
                    failure = e;
                }
            }
            // When SessionClock has a current session, every failed request is recorded as an
            // error outcome before it is rethrown.
            Long sessionId = SessionClock.currentSession.get();
            if (sessionId != null) {
                long longValue = sessionId.longValue();
                ConnectionDiagnostics log = SessionClock.log;
                log.recordOutcome(longValue, "error", failure, false, null);
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void requireActive() throws AccessInactiveException {
        // Mask 3 queries access with no deadline and policy 2; any answer other than "active"
        // throws.
        if (!ObjectUtils.equal(fetchAccessState(this, null, 3).optString("access"), "active")) {
            throw new AccessInactiveException();
        }
    }

    public final void clearExperimentalUdp(boolean z) {
        // Only true is accepted, and it removes the stored UDP preference; false throws "WSS
        // only".
        if (z) {
            this.devicePrefs.edit().remove("experimentalUDP").apply();
            return;
        }
        throw new IllegalStateException("WSS only");
    }

    public final String sign(String payload) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        // The signature is ECDSA over SHA-256 of the UTF-8 payload, in the DER form that Signature
        // produces; flag 2 is Base64.NO_WRAP, giving one line with no breaks.
        Signature instance = Signature.getInstance("SHA256withECDSA");
        instance.initSign(this.devicePrivateKey);
        byte[] bytes = payload.getBytes(TextCharsets.UTF_8);
        instance.update(bytes);
        byte[] signature = instance.sign();
        return Base64.encodeToString(signature, 2);
    }

    public final String authToken(CancellableProbe releasableHandle, Deadline deadline) {
        try {
            RetryScheduler authTokenCache = this.authCache;
            int started = 0;
            IdentitySupplier tokenLoader = new IdentitySupplier(this, 0);
            if (releasableHandle != null) {
                releasableHandle.throwIfCancelled();
            }
            if (deadline != null) {
                deadline.throwIfExpired();
            }
            AuthFuture authFuture;
            synchronized (authTokenCache.lock) {
                // lastRequestTime works as the token's expiry: while the clock is below it, the
                // cached tag is returned without a request.
                if (((Number) authTokenCache.clock.now()).longValue() < authTokenCache.lastRequestTime) {
                    return authTokenCache.tag;
                }
                long now = ((Number) authTokenCache.clock.now()).longValue();
                long nextRetryAt = authTokenCache.nextRetryAt;
                int minimumWait = 1;
                // Inside a backoff window the last failure is replayed. A 429 is rethrown with the
                // remaining seconds rounded up, at least 1, so 1500 ms left gives (1500+999)/1000
                // = 2.
                if (now < nextRetryAt) {
                    Exception lastError = authTokenCache.lastError;
                    if (lastError instanceof HttpException && ((HttpException) lastError).statusCode == 429) {
                        int waitSeconds = (int) ((authTokenCache.nextRetryAt - ((Number) authTokenCache.clock.now()).longValue() + 999L) / 1000L);
                        Integer retryAfter = waitSeconds >= 1 ? waitSeconds : minimumWait;
                        throw new HttpException(429, retryAfter, 4);
                    }
                    // With no stored error, the window is reported as a 429 with a retry of 1 s.
                    if (lastError == null) {
                        Integer retryAfter = 1;
                        lastError = new HttpException(429, retryAfter, 4);
                    }
                    throw lastError;
                }
                // Single flight: callers share one pending AuthFuture, and only the caller that
                // creates it, with a 30 s deadline, starts the loader.
                authFuture = authTokenCache.pendingRequest;
                if (authFuture == null) {
                    long deadlineAt = ((Number) authTokenCache.clock.now()).longValue() + 30000L;
                    authFuture = new AuthFuture();
                    authFuture.deadline = deadlineAt;
                    authFuture.future = new CompletableFuture<>();
                    authTokenCache.pendingRequest = authFuture;
                    started = 1;
                }
            }
            if (started != 0) {
                try {
                    authTokenCache.executor.execute(new ActionRunnable(authTokenCache, authFuture, tokenLoader, 5));
                } catch (Throwable th) {
                    // If the loader cannot be submitted, the future is failed, with a
                    // non-Exception wrapped, and cleared from pending so the next call can start a
                    // fresh load.
                    authTokenCache.fail(authFuture, th instanceof Exception ? (Exception) th : new java.util.concurrent.ExecutionException(th));
                    synchronized (authTokenCache.lock) {
                        if (authTokenCache.pendingRequest == authFuture) {
                            authTokenCache.pendingRequest = null;
                        }
                    }
                    throw th;
                }
            }
            // Waiting happens in 100 ms slices, so cancellation, the caller's deadline and
            // interrupts are noticed between slices.
            while (true) {
                if (releasableHandle != null) {
                    releasableHandle.throwIfCancelled();
                }
                if (deadline != null) {
                    deadline.throwIfExpired();
                }
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                // Once the shared 30 s deadline passes, the waiter fails the future with
                // SocketTimeoutException for every waiter. The failure is recorded only while this
                // future is still the pending one.
                if (((Number) authTokenCache.clock.now()).longValue() >= authFuture.deadline) {
                    SocketTimeoutException socketTimeoutException = new SocketTimeoutException("Authentication deadline");
                    synchronized (authTokenCache.lock) {
                        if (!((CompletableFuture) authFuture.future).isDone()) {
                            if (authTokenCache.pendingRequest == authFuture) {
                                authTokenCache.recordFailure(socketTimeoutException);
                            }
                            ((CompletableFuture) authFuture.future).completeExceptionally(socketTimeoutException);
                        }
                    }
                }
                try {
                    Object obj = ((CompletableFuture) authFuture.future).get(100L, TimeUnit.MILLISECONDS);
                    return (String) obj;
                } catch (TimeoutException unused) {
                } catch (ExecutionException e) {
                    // Unwraps the loader's exception so callers see the original failure, such as
                    // a HttpException with its status.
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final JSONObject getObservedState() throws JSONException {
        return new JSONObject(this.observedState.toString());
    }

    public final JSONObject queryAccess(Deadline deadline, int failurePolicy) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // With a deadline, a lease is taken and the process is bound to its network, and a
            // cleanup task carrying the deadline and the lease runs asynchronously.
            if (deadline != null) {
                SessionClock.mark("network_binding");
                NetworkLease networkLease = NetworkPool.acquire(this.networkPool, new DeadlineCancellation(deadline, 1), 2);
                Context context = this.context;
                Object boundNetwork = networkLease.binding.network;
                ProcessNetwork.bind(context, (Network) boundNetwork);
                TrustChecks.runAsync(new CleanupTask(deadline, this, networkLease, 9));
            }
            // Mask 22 clears body, handle and network but keeps the caller's deadline and failure
            // policy.
            JSONObject access = requestWithRetry(this, "/v1/access", null, null, deadline, null, failurePolicy, 22);
            // The reason used when recovery fails with an error that has no mapping below.
            String reason = "binding_recovery_pending";
            recovery: {
                // Recovery is attempted only when the trial is unavailable and access is not
                // already active.
                if (ObjectUtils.equal(access.optString("trialState"), "unavailable") && !ObjectUtils.equal(access.optString("access"), "active")) {
                    Deadline recoveryDeadline;
                    if (deadline == null) {
                        // Without a caller deadline, recovery gets what is left of 20 s from the
                        // start, with a negative elapsed time counted as 0. An access call that
                        // took 7 s leaves 13 s; 20 s or more marks the answer deferred and skips
                        // recovery.
                        long elapsed = SystemClock.elapsedRealtime() - elapsedRealtime;
                        long remaining = 20000L - (elapsed < 0L ? 0L : elapsed);
                        if (remaining <= 0L) {
                            recoveryDeadline = null;
                        } else {
                            recoveryDeadline = new Deadline(remaining);
                        }
                        if (recoveryDeadline == null) {
                            access = access.put("trialRecoveryReason", "binding_recovery_deferred");
                            break recovery;
                        }
                    } else {
                        recoveryDeadline = deadline;
                    }
                    NetworkLease recoveryLease = NetworkPool.acquire(this.networkPool, new DeadlineCancellation(recoveryDeadline, 2), 2);
                    boolean recoveryReleased = false;
                    try {
                        // The rate limiter runs the recovery callback with the lease's
                        // cancellation and returns a JSON answer string, or null.
                        String recovered = (String) this.rateLimiter.run(recoveryLease.cancellation, recoveryDeadline, new CallbackDispatcher(20, this, recoveryLease));
                        // The deadline is checked before the release; if it has expired, the catch
                        // below releases instead.
                        recoveryDeadline.throwIfExpired();
                        this.networkPool.release(recoveryLease);
                        recoveryReleased = true;
                        if (recovered != null) {
                            access = new JSONObject(recovered);
                        } else {
                            // A null result keeps the first answer and explains why: the source
                            // status when reading the ID failed, otherwise
                            // binding_recovery_pending.
                            JSONObject withReason = access.put("trialRecoveryReason",
                                    LocaleResolver.setOf(new String[]{"source_missing", "source_invalid", "source_read_failed"})
                                    .contains(this.sourceStatus) ? this.sourceStatus : "binding_recovery_pending");
                            access = withReason;
                        }
                    } catch (Exception e) {
                        // The lease is released first; an expired recovery deadline then takes
                        // precedence over the original error.
                        if (!recoveryReleased) {
                            this.networkPool.release(recoveryLease);
                        }
                        recoveryDeadline.throwIfExpired();
                        // Cancellation and interruption always propagate instead of becoming a
                        // recovery reason.
                        if (e instanceof CancellationException || e instanceof InterruptedException) {
                            throw e;
                        }
                        boolean requestFailure = e instanceof HttpException;
                        // Status 429 maps to rate_limited, 409 to binding_conflict and 404 to
                        // binding_recovery_unsupported; any other error keeps
                        // binding_recovery_pending.
                        if (requestFailure && ((HttpException) e).statusCode == 429) {
                            reason = "rate_limited";
                        } else if (requestFailure && ((HttpException) e).statusCode == 409) {
                            reason = "binding_conflict";
                        } else if (requestFailure && ((HttpException) e).statusCode == 404) {
                            reason = "binding_recovery_unsupported";
                        }
                        access = access.put("trialRecoveryReason", reason);
                    }
                }
            }
            // The final answer, recovered or not, must report access as active or inactive.
            if (LocaleResolver.setOf(new String[]{"active", "inactive"}).contains(access.optString("access"))) {
                // An unclaimed trial that the server says cannot be claimed is hidden by dropping
                // both trial fields.
                if (ObjectUtils.equal(access.optString("trialState"), "unclaimed") && !access.optBoolean("trialClaimSupported")) {
                    access.remove("trialState");
                    access.remove("trialAvailable");
                }
                return access;
            }
            throw new IllegalStateException("Invalid access response");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final JSONObject claimTrial() throws InterruptedException {
        // One 45 s deadline covers the refresh, the claim and any fallback re-read.
        Deadline deadline = new Deadline(45000L);
        // Refreshes access state first, with mask 2 keeping the deadline; the answer itself is not
        // used.
        fetchAccessState(this, deadline, 2);
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
        }
        JSONObject claimed;
        try {
            // Mask 52 posts an empty object with the deadline and policy 2.
            claimed = requestWithRetry(this, "/v1/trial/claim", new JSONObject(), null, deadline, null, 0, 52);
        } catch (Exception e) {
            // Only transient transport or server failures fall back to re-reading the access state.
            if ((!(e instanceof IOException) || e instanceof SSLException)
                    && (!(e instanceof HttpException) || !LocaleResolver.setOf(new Integer[]{500, 502, 503, 504}).contains(((HttpException) e).statusCode))
                    || Thread.currentThread().isInterrupted()) {
                throw e;
            }
            JSONObject access;
            try {
                // If this re-read fails, the original claim error is thrown, not the re-read's
                // error.
                access = fetchAccessState(this, deadline, 2);
                validateAccess(access);
            } catch (Exception unused) {
                throw e;
            }
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }
            // A transient failure is treated as a successful claim only if access now reads
            // active; for example, a 503 on claim followed by an active state returns that state.
            if (!ObjectUtils.equal(access.optString("access"), "active")) {
                throw e;
            }
            return access;
        }
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
        }
        validateAccess(claimed);
        return claimed;
    }

    public final LinkedHashMap checkUpdate(Map platform) throws UnsupportedEncodingException {
        // The query has the four platform keys formatted from the map, then version and build;
        // mask 126 makes it a GET with no deadline and no token.
        Object opt = callApi(this,
                StringConcat.concat("/v1/client-update?",
                CollectionUtils.joinToString(ListFactory.listOf(new String[]{"platform", "channel", "architecture", "os"}), "&", null, null,
                new QueryParamFormatter(1, platform), 30), StringConcat.concat("&version=", URLEncoder.encode("1.0.47", "UTF-8"), "&build=140")), null,
                null, 126).opt("release");
        // A missing or JSON-null release means no update and returns null; a non-object release
        // throws.
        if (!ObjectUtils.equal(opt, JSONObject.NULL) && opt != null) {
            if (opt instanceof JSONObject) {
                return jsonToMap((JSONObject) opt);
            }
            throw new IllegalStateException("Invalid release response");
        }
        return null;
    }

    // Queries access up to three times, reporting progress and waiting out retry delays.
    public final JSONObject awaitAccess(Deadline deadline, RequestBuilder listener) throws InterruptedException, HttpException {
        try {
            int attempt = 1;
            Throwable failure;
            while (true) {
                RetryStatus status;
                try {
                    // The loop allows three attempts; reaching a fourth throws.
                    if (attempt >= 4) {
                        throw new IllegalStateException("Unreachable retry state");
                    }
                    deadline.throwIfExpired();
                    status = new RetryStatus("attempting", attempt, 0);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                try {
                    // Listener failures are swallowed, so reporting progress never breaks the
                    // query.
                    listener.onStatus(status);
                } catch (Throwable unused) {
                }
                JSONObject access;
                try {
                    try {
                        // Each attempt uses failure policy 1 and shares the one deadline.
                        access = queryAccess(deadline, 1);
                        deadline.throwIfExpired();
                    } catch (Exception e) {
                        deadline.throwIfExpired();
                        // A null delay means the error is not retried and is rethrown unchanged.
                        Long delay = retryDelay(attempt, e);
                        if (delay == null) {
                            throw e;
                        }
                        long delayMs = delay;
                        // Waits only when this is not the last attempt and the delay fits in the
                        // remaining time. For example, an IOException on attempt 2 waits 2000 ms,
                        // reporting attempt 3 with 2 s and then 1 s left.
                        if (attempt != 3 && delayMs < deadline.remainingMillis()) {
                            long waitUntil = SystemClock.elapsedRealtime() + delayMs;
                            while (SystemClock.elapsedRealtime() < waitUntil) {
                                deadline.throwIfExpired();
                                long remaining = waitUntil - SystemClock.elapsedRealtime();
                                if (remaining <= 0L) {
                                    break;
                                }
                                RetryStatus waiting = new RetryStatus("waiting", attempt + 1, (int) ((remaining + 999L) / 1000L));
                                try {
                                    listener.onStatus(waiting);
                                } catch (Throwable unused) {
                                }
                                // Each slice waits at most 1 s, the rest of the delay, or the rest
                                // of the deadline, whichever is least.
                                long min = Math.min(1000L, Math.min(remaining, deadline.clampToRemaining(1000L)));
                                CountDownLatch latch = new CountDownLatch(1);
                                // Deadline cancellation opens the latch, so a cancelled wait wakes
                                // early; the registration is always removed.
                                CancelRegistration cancelRegistration = deadline.onCancel(new LatchRelease(latch, 0));
                                try {
                                    deadline.throwIfExpired();
                                    latch.await(min, TimeUnit.MILLISECONDS);
                                    deadline.throwIfExpired();
                                } finally {
                                    cancelRegistration.remove();
                                }
                            }
                            attempt++;
                            continue;
                        }
                        if (e instanceof HttpException && ((HttpException) e).statusCode == 429) {
                            // A 429 that cannot be waited out is rethrown with Retry-After set to
                            // the computed delay, so a 429 without a header reports 60 s.
                            throw new HttpException(429, Integer.valueOf((int) (delayMs / 1000L)), ((HttpException) e).code);
                        }
                        throw e;
                    }
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                RetryStatus finished = new RetryStatus("finished", 0, 0);
                try {
                    listener.onStatus(finished);
                } catch (Throwable unused) {
                }
                return access;
            }
            // "finished" is reported on failure as well as on success.
            RetryStatus finished = new RetryStatus("finished", 0, 0);
            try {
                listener.onStatus(finished);
            } catch (Throwable unused) {
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final Map migrationCompleted() throws UnsupportedEncodingException {
        JSONObject jSONObject = this.registration;
        JSONObject configuration;
        String nodeId;
        // optString yields "" for a missing nodeId, and a missing registration or configuration
        // also gives "", which is then queried.
        if (jSONObject == null || (configuration = jSONObject.optJSONObject("configuration")) == null || (nodeId = configuration.optString("nodeId")) == null) {
            nodeId = "";
        }
        JSONObject migration = requestWithRetry(this, "/v1/connection/status?nodeId=" + URLEncoder.encode(nodeId, "UTF-8"), null, null,
                new Deadline(10000L), null, 0, 54).optJSONObject("migration");
        // Missing migration data means not completed; connectionReady, when present, decides;
        // otherwise state must be "completed".
        Map singletonMap = Collections.singletonMap("completed",
                migration == null ? false
                : migration.has("connectionReady") ? ObjectUtils.equal(migration.opt("connectionReady"), Boolean.TRUE)
                : ObjectUtils.equal(migration.optString("state"), "completed"));
        return singletonMap;
    }

    public final JSONArray activeRouteSummaries() {
        Collection values = this.routeSessions.values();
        Iterable iterable = values;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // The sessions are read from a concurrent map, so the summary is a snapshot that may miss
        // changes made during the loop.
        for (ProxyRouteManager session : (Iterable<ProxyRouteManager>) iterable) {
            arrayList.add(session.describeState());
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object state = arrayList.get(i);
            i++;
            Map map = (Map) state;
            arrayList2.add(new JSONObject(map));
        }
        return new JSONArray(arrayList2);
    }

    public final void endConnection(JSONObject jSONObject) {
        // The stored lease is cleared only if this request succeeds; a failure throws before that.
        requestWithRetry(this, "/v1/connection/end", jSONObject, null, new Deadline(5000L), null, 0, 52);
        // The same monitor guards lease persistence in applyConnectionLease, so this
        // check-and-remove cannot interleave with storing a newer lease.
        synchronized (this) {
            Object storedAttemptId = null;
            String string = this.devicePrefs.getString("connectionLease", null);
            if (string != null) {
                Object parsed;
                try {
                    parsed = new JSONObject(string).optString("attemptId");
                } catch (Throwable th) {
                    parsed = new FailureResult(th);
                }
                if (!(parsed instanceof FailureResult)) {
                    storedAttemptId = parsed;
                }
            }
            // An unparsable stored lease gives null, which never equals the "" or attemptId from
            // optString, so the stored lease is kept; commit writes synchronously.
            if (ObjectUtils.equal(storedAttemptId, jSONObject.optString("attemptId"))) {
                this.devicePrefs.edit().remove("connectionLease").commit();
            }
        }
    }

    // Shares one in-flight enrollment per node between callers; the last caller to leave cancels it.
    public final JSONObject enroll(String node, Deadline deadline) {
        try {
            if (deadline == null) {
                // Without a caller deadline, enrollment gets 45 s.
                deadline = new Deadline(45000L);
            }
            EnrollmentTracker enrollmentTracker = this.enrollmentTracker;
            CallbackDispatcher registrationCall = new CallbackDispatcher(19, this, node);
            RegistrationHandler broadcast = new RegistrationHandler(this, 1);
            RegistrationHandler event = new RegistrationHandler(this, 2);
            EnrollmentCall released = null;
            EnrollmentCall call = null;
            Object result;
            try {
                while (true) {
                    deadline.throwIfExpired();
                    int started;
                    synchronized (enrollmentTracker.lock) {
                        EnrollmentCall current = (EnrollmentCall) enrollmentTracker.current;
                        started = 0;
                        // A caller joins only when nothing is running, or when the running call is
                        // for the same node and not cancelled; otherwise it waits on the lock for
                        // up to 50 ms and tries again.
                        if (call == null && (current == null || ObjectUtils.equal(current.node, node) && !current.cancelled)) {
                            if (current == null) {
                                current = new EnrollmentCall(node);
                                enrollmentTracker.current = current;
                                started = 1;
                            }
                            call = current;
                            call.refCount++;
                        }
                    }
                    if (call == null) {
                        long wait = deadline.clampToRemaining(50L);
                        synchronized (enrollmentTracker.lock) {
                            enrollmentTracker.lock.wait(wait);
                            continue;
                        }
                    }
                    if (started != 0) {
                        try {
                            ((Executor) enrollmentTracker.executor).execute(new EnrollmentRunner(call, registrationCall, enrollmentTracker, event, broadcast, 2));
                        } catch (Exception e) {
                            synchronized (enrollmentTracker.lock) {
                                if ((EnrollmentCall) enrollmentTracker.current == call) {
                                    enrollmentTracker.current = null;
                                }
                                enrollmentTracker.lock.notifyAll();
                            }
                            call.future.completeExceptionally(e);
                        }
                    }
                    try {
                        // Polls in slices capped at 50 ms, so the deadline is checked between
                        // waits.
                        result = call.future.get(deadline.clampToRemaining(50L), TimeUnit.MILLISECONDS);
                        deadline.throwIfExpired();
                        break;
                    } catch (TimeoutException unused) {
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        Exception causeException;
                        if (cause instanceof Exception) {
                            causeException = (Exception) cause;
                        } else {
                            causeException = null;
                        }
                        // The runner's Exception is rethrown as is; any other cause is wrapped in
                        // IOException.
                        throw causeException == null ? new IOException("Enrollment failed", e) : causeException;
                    }
                }
            } catch (Throwable th) {
                synchronized (enrollmentTracker.lock) {
                    // On failure the caller drops its reference; if it was the last one and the
                    // current call is unfinished, the call is marked cancelled and its own
                    // deadline is cancelled outside the lock.
                    if (call != null && (--call.refCount == 0 && (EnrollmentCall) enrollmentTracker.current == call && !call.future.isDone())) {
                        call.cancelled = true;
                        released = call;
                    }
                }
                if (released != null) {
                    Deadline callDeadline = released.deadline;
                    if (callDeadline != null) {
                        Deadline.cancel(callDeadline);
                    }
                }
                throw th;
            }
            synchronized (enrollmentTracker.lock) {
                // The same release on success; the future is done by then, so success never
                // cancels.
                if (--call.refCount == 0 && (EnrollmentCall) enrollmentTracker.current == call && !call.future.isDone()) {
                    call.cancelled = true;
                    released = call;
                }
            }
            if (released != null) {
                Deadline callDeadline = released.deadline;
                if (callDeadline != null) {
                    Deadline.cancel(callDeadline);
                }
            }
            return (JSONObject) result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final ArrayList listNodes(NodeQuery nodeQuery, CancellableProbe releasableHandle) throws UnsupportedEncodingException, JSONException {
        NetworkLease lease = nodeQuery.lease;
        NetworkPool networkPool = this.networkPool;
        // The lease goes back to the pool before the request, and the request is pinned to that
        // lease's network.
        networkPool.release(lease);
        // Mask 42 clears body and deadline and forces policy 2, while keeping the handle and the
        // pinned network.
        JSONArray jSONArray = requestWithRetry(this, "/v1/nodes?lang=" + URLEncoder.encode(nodeQuery.language, "UTF-8"), null, releasableHandle, null,
                (Network) lease.binding.network, 0, 42).getJSONArray("nodes");
        // More than 100 nodes fails the requirement; up to 100 are confirmed on the lease and
        // returned in server order.
        if (jSONArray.length() <= 100) {
            NetworkPool.confirm(networkPool, lease, new HandleCheck(releasableHandle, 0));
            ArrayList arrayList = new ArrayList<>(jSONArray.length());
            for (int index = 0; index < jSONArray.length(); index++) {
                arrayList.add(jSONArray.getJSONObject(index));
            }
            return arrayList;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final boolean isRenewalDue() {
        JSONObject jSONObject = this.activeConfig;
        if (jSONObject != null) {
            JSONObject lease = jSONObject.optJSONObject("connectionLease");
            // Only gateway-renewed leases can be due; any other lease, or none, returns false.
            if (lease != null && ObjectUtils.equal(lease.optString("gatewayRenewalProtocol"), "gateway-renewal-v1")) {
                if (TrustChecks.currentTime() >= lease.optLong("expiresAt")) {
                    return true;
                }
            }
        }
        return false;
    }

    public final JSONObject currentConfiguration() {
        JSONObject jSONObject = this.activeConfig;
        // The active configuration wins; otherwise the registration's configuration is used, or
        // null when there is no registration.
        if (jSONObject == null) {
            JSONObject jSONObject2 = this.registration;
            if (jSONObject2 != null) {
                return jSONObject2.optJSONObject("configuration");
            }
            return null;
        }
        return jSONObject;
    }

    public final String readAndroidId() throws NoSuchAlgorithmException {
        try {
            String androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
            String validateAndroidId = validateAndroidId(androidId);
            // A valid hint gives "valid"; a non-empty but malformed ID gives "source_invalid"; a
            // null or empty ID gives "source_missing".
            this.sourceStatus = validateAndroidId != null ? "valid" : androidId != null && androidId.length() != 0 ? "source_invalid" : "source_missing";
            return validateAndroidId;
        } catch (RuntimeException e) {
            // Cancellation propagates; any other runtime failure in reading is recorded as
            // source_read_failed and yields null.
            if (e instanceof CancellationException) {
                throw e;
            }
            this.sourceStatus = "source_read_failed";
            return null;
        }
    }

    public final String resolveDeviceNumber() {
        JSONObject jSONObject = this.registration;
        if (jSONObject != null) {
            String deviceNumber = jSONObject.optString("deviceNumber");
            if (deviceNumber != null) {
                // Only exactly 64 lowercase hex characters count; a missing number arrives as ""
                // from optString, fails the match, and falls back to identityId.
                Pattern compile = Pattern.compile("[0-9a-f]{64}");
                if (!compile.matcher(deviceNumber).matches()) {
                    deviceNumber = null;
                }
                if (deviceNumber != null) {
                    return deviceNumber;
                }
            }
        }
        return this.identityId;
    }

    public final PrivateKey getPrivateKey() {
        return this.devicePrivateKey;
    }

    public final ConnectionGuard connectionGuard() {
        return this.connectionGuard;
    }

    public final CallbackHub getTaskRunner() {
        return this.taskRunner;
    }

    public final Map identityParams() {
        String identityId = this.identityId;
        KeyValue identityEntry = new KeyValue("identityID", identityId);
        JSONObject registration = this.registration;
        // recoveryRequired is false when there is no registration or the flag is absent.
        boolean recoveryRequired = registration != null ? registration.optBoolean("identityRecoveryRequired") : false;
        KeyValue[] entries = new KeyValue[2];
        entries[0] = identityEntry;
        Boolean recovery = recoveryRequired;
        entries[1] = new KeyValue("recoveryRequired", recovery);
        return MapFactory.mapOf(entries);
    }

    public final JSONArray recentAttempts() throws JSONException {
        SharedPreferences sharedPreferences = this.failurePrefs;
        JSONArray jSONArray;
        synchronized (sharedPreferences) {
            String previous = this.failurePrefs.getString("recent", null);
            // Entries are pruned against the current wall-clock time while holding the same
            // monitor that recordFailure writes under.
            jSONArray = ConnectionOperationLog.pruneRecentEntries(System.currentTimeMillis(), previous);
        }
        return jSONArray;
    }

    public final boolean migrateConnection(Deadline deadline) throws UnsupportedEncodingException, JSONException, HttpException {
        JSONObject jSONObject = this.registration;
        boolean migrationReady = false;
        if (jSONObject != null) {
            JSONObject configuration = jSONObject.optJSONObject("configuration");
            if (configuration != null) {
                String nodeId = configuration.optString("nodeId");
                // Without a registered nodeId the method returns false without any request.
                if (nodeId.length() != 0) {
                    // Mask 54 clears body, handle and network and forces policy 2, keeping the
                    // caller's deadline.
                    JSONObject status = requestWithRetry(this, "/v1/connection/status?nodeId=" + URLEncoder.encode(nodeId, "UTF-8"),
                            null, null, deadline, null, 0, 54);
                    if (status.optBoolean("enabled")) {
                        String str = this.devicePrefs.getString("connectionMigrationRequest", null);
                        // The migration requestId is created once and committed before the
                        // request, so retries after a failure send the same id.
                        if (str == null) {
                            str = randomToken();
                            this.devicePrefs.edit().putString("connectionMigrationRequest", str).commit();
                        }
                        JSONObject migration = requestWithRetry(this, "/v1/connection/migrate",
                                new JSONObject().put("nodeId", nodeId).put("protocol", "connection-lease-v1")
                                .put("requestId", str).put("localProfileRetired", true), null, deadline, null, 0, 52)
                                .optJSONObject("migration");
                        // No migration data, or data that is not ready or completed, throws 409
                        // address_migration_pending with a retry of 2.
                        if (migration != null
                                ? migration.has("connectionReady") ? !ObjectUtils.equal(migration.opt("connectionReady"), Boolean.TRUE)
                                : !ObjectUtils.equal(migration.optString("state"), "completed") : !migrationReady) {
                            throw new HttpException(409, Integer.valueOf(2), "address_migration_pending");
                        }
                        return true;
                    }
                    // When migration is not enabled but the node requires connection-lease-v1, the
                    // status answer is logged as not_enabled; the start time is taken at the call,
                    // so the logged elapsed time is near zero.
                    if (ObjectUtils.equal(configuration.optString("connectionProtocol"), "connection-lease-v1")) {
                        String statusText = status.toString();
                        byte[] bytes = statusText.getBytes(TextCharsets.UTF_8);
                        recordFailure("/v1/connection/status", 200, bytes, "not_enabled", SystemClock.elapsedRealtime());
                        return false;
                    }
                }
            }
        }
        return false;
    }

    public final List fetchNodes(String lang) {
        try {
            this.languageTag = lang;
            // The lease is acquired with no cancellation, then handed to the node load through the
            // query.
            NodeQuery nodeQuery = new NodeQuery(lang, NetworkPool.acquire(this.networkPool, null, 3));
            EnrollmentGate enrollmentGate = this.enrollmentGate;
            NodeLoadTask nodeLoadTask = new NodeLoadTask(20, this, nodeQuery);
            PendingLoad pendingLoad;
            synchronized (enrollmentGate.lock) {
                // beginLoad runs under the gate's lock and the load starts outside it.
                pendingLoad = enrollmentGate.beginLoad(nodeQuery);
            }
            enrollmentGate.completeLoad(pendingLoad, nodeLoadTask);
            try {
                // Polls the shared load every 100 ms with no deadline, so this returns only when
                // the load completes; an ExecutionException is unwrapped to its cause.
                while (true) {
                    try {
                        Object obj = ((CompletableFuture) pendingLoad.future).get(100L, TimeUnit.MILLISECONDS);
                        return (List) obj;
                    } catch (TimeoutException unused) {
                    }
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final LinkedHashMap prepareConnection(Deadline timeout) throws UnsupportedEncodingException, JSONException, HttpException {
        if (timeout != null) {
            timeout.throwIfExpired();
        }
        List idleStates = ListFactory.listOf(new String[]{"disconnected", "subscriptionExpired"});
        boolean contains = idleStates.contains(DualPathVpnService.status);
        String string = this.devicePrefs.getString("node", null);
        Supplier loader = this::preparedSummary;
        Object summary;
        // While the VPN is not idle and a configuration exists, the summary is returned without
        // enrolling again.
        if (!contains && currentConfiguration() != null) {
            summary = loader.invoke();
        } else {
            try {
                enroll(string, timeout);
            } catch (Exception e) {
                if (!(e instanceof HttpException)) {
                    throw e;
                }
                HttpException failure = (HttpException) e;
                // A stale stored node falls back to enrolling without a preferred node.
                if (string == null || !CollectionUtils.contains((Iterable) LocaleResolver.setOf(new String[]{"invalid_node", "node_unavailable",
                        "node_not_found"}), failure.code)) {
                    throw failure;
                }
                enroll(null, timeout);
            }
            // The summary is read after enrollment, so it reflects the configuration that
            // enrollment leaves.
            summary = loader.invoke();
        }
        Map map = (Map) summary;
        List idleStates2 = ListFactory.listOf(new String[]{"disconnected", "subscriptionExpired"});
        boolean migrationPending;
        // Migration is checked only while the VPN status is idle; the status is read again here.
        if (idleStates2.contains(DualPathVpnService.status)) {
            try {
                migrateConnection(timeout);
                migrationPending = false;
            } catch (HttpException e) {
                // A pending migration is reported as a flag, a 404 counts as not pending, and any
                // other HTTP error propagates.
                if (ObjectUtils.equal(e.code, "address_migration_pending")) {
                    migrationPending = true;
                } else {
                    if (e.statusCode != 404) {
                        throw e;
                    }
                    migrationPending = false;
                }
            }
        } else {
            migrationPending = false;
        }
        Map pendingMap = Collections.singletonMap("connectionMigrationPending", migrationPending);
        LinkedHashMap prepared = new LinkedHashMap(map);
        prepared.putAll(pendingMap);
        return prepared;
    }

    public final void applyConnectionLease(Deadline deadline) {
        // Connection setup holds the connection guard, so a connection-bound access check
        // never runs in the middle of it.
        PairSwitchTask guard = this.connectionGuard.acquire();
        try {
            SessionClock.mark("old_receipt_end");
            String optString = null;
            // Clearing first means that a failure anywhere below leaves no active configuration.
            this.activeConfig = null;
            String string = this.devicePrefs.getString("connectionLease", null);
            if (string != null) {
                // Any previously stored lease is ended on a best-effort basis; its failure is
                // ignored.
                try {
                    endConnection(new JSONObject(string));
                } catch (Throwable unused) {
                }
            }
            SessionClock.mark("migration_check");
            boolean migrateConnection;
            try {
                migrateConnection = migrateConnection(deadline);
            } catch (HttpException e) {
                // A 404 on the migration check is tolerated only when the node does not require
                // connection-lease-v1.
                if (e.statusCode != 404) {
                    throw e;
                }
                JSONObject jSONObject = this.registration;
                String protocol;
                JSONObject optJSONObject;
                if (jSONObject != null && (optJSONObject = jSONObject.optJSONObject("configuration")) != null) {
                    protocol = optJSONObject.optString("connectionProtocol");
                } else {
                    protocol = null;
                }
                if (ObjectUtils.equal(protocol, "connection-lease-v1")) {
                    throw e;
                }
                migrateConnection = false;
            }
            JSONObject jSONObject2 = this.registration;
            if (!migrateConnection) {
                if (jSONObject2 != null) {
                    JSONObject optJSONObject2 = jSONObject2.optJSONObject("configuration");
                    if (optJSONObject2 != null) {
                        optString = optJSONObject2.optString("connectionProtocol");
                    }
                }
                // Without migration, a lease-only node cannot connect and fails with 409; other
                // protocols return with activeConfig still null.
                if (ObjectUtils.equal(optString, "connection-lease-v1")) {
                    throw new HttpException(409, Integer.valueOf(2), "connection_protocol_unavailable");
                }
            } else {
                JSONObject jSONObject3 = jSONObject2.getJSONObject("configuration");
                SessionClock.mark("address_reserve");
                // Reserves an address on the registered node with a fresh requestId, using mask
                // 52.
                JSONObject lease = requestWithRetry(this, "/v1/connection/reserve",
                        new JSONObject().put("nodeId", jSONObject3.getString("nodeId")).put("requestId", randomToken()), null, deadline,
                        null, 0, 52);
                SessionClock.mark("receipt_persist");
                boolean persisted;
                synchronized (this) {
                    String string2 = this.devicePrefs.getString("connectionLease", null);
                    JSONObject storedLease;
                    if (string2 != null) {
                        Object parsed;
                        try {
                            parsed = new JSONObject(string2);
                        } catch (Throwable th) {
                            parsed = new FailureResult(th);
                        }
                        storedLease = (JSONObject) (parsed instanceof FailureResult ? null : parsed);
                    } else {
                        storedLease = null;
                    }
                    // A stored receipt with a newer epoch wins over this one.
                    persisted = storedLease != null && storedLease.optLong("epoch") > lease.getLong("epoch") ? false
                            : this.devicePrefs.edit().putString("connectionLease", lease.toString()).commit();
                }
                if (!persisted) {
                    try {
                        endConnection(lease);
                    } catch (Throwable unused2) {
                    }
                    throw new CancellationException("Superseded connection receipt");
                }
                try {
                    deadline.throwIfExpired();
                    SessionClock.mark("configuration_validate");
                    JSONObject jSONObject5 = lease.getJSONObject("network");
                    String string3 = lease.getString("protocol");
                    String string4 = lease.getString("attemptId");
                    long j = lease.getLong("epoch");
                    long j2 = lease.getLong("generation");
                    long j3 = lease.getLong("expiresAt");
                    String string5 = jSONObject5.getString("ipv4");
                    int i = jSONObject5.getInt("ipv4Prefix");
                    String optString2 = jSONObject5.optString("ipv6");
                    // An empty ipv6 becomes null, and a prefix of 0 or less becomes null.
                    String ipv6 = optString2.length() == 0 ? null : optString2;
                    int optInt = jSONObject5.optInt("ipv6Prefix");
                    Integer prefixValue = optInt;
                    Integer ipv6Prefix = optInt > 0 ? prefixValue : null;
                    ArrayList arrayList = new ArrayList<>(jSONObject5.getJSONArray("dnsServers").length());
                    for (int index = 0; index < jSONObject5.getJSONArray("dnsServers").length(); index++) {
                        arrayList.add(jSONObject5.getJSONArray("dnsServers").getString(index));
                    }
                    int i2 = jSONObject5.getInt("mtu");
                    IpConfig ipConfig = new IpConfig(string5, i, ipv6, ipv6Prefix, arrayList, i2);
                    LeaseReceipt leaseReceipt = new LeaseReceipt(string3, string4, j, j2, j3, ipConfig);
                    // The receipt is checked against the current time before the configuration is
                    // built.
                    leaseReceipt.applyNow(TrustChecks.currentTime());
                    String[] queryParts = new String[3];
                    URI uri = new URI(jSONObject3.getString("url"));
                    queryParts[0] = uri.getRawQuery();
                    queryParts[1] = "connection_protocol=connection-lease-v1";
                    queryParts[2] = "connection_attempt=" + lease.getString("attemptId");
                    String query = String.join("&", CollectionsKt.listOfNotNull(queryParts));
                    String uri2 = new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost(), uri.getPort(), uri.getPath(),
                            null, null).toString() + "?" + query;
                    JSONObject put = new JSONObject(jSONObject3.toString()).put("url", uri2)
                            .put("expectedIP", jSONObject5.getString("ipv4"))
                            .put("expectedIPv6", jSONObject5.optString("ipv6"))
                            .put("ipv4Prefix", jSONObject5.getInt("ipv4Prefix"))
                            .put("ipv6Prefix", jSONObject5.optInt("ipv6Prefix"))
                            .put("dnsServers", jSONObject5.getJSONArray("dnsServers")).put("connectionLease", lease);
                    String optString4 = jSONObject5.optString("ipv6");
                    // The routing mode is dual-stack when the lease has an IPv6 address and
                    // IPv4-only otherwise.
                    this.activeConfig = put.put("routingMode", optString4.length() > 0 ? "full-device-dual-stack" : "full-device-ipv4");
                } catch (Exception e2) {
                    try {
                        // Any failure after persisting ends the reserved lease on a best-effort
                        // basis before rethrowing.
                        endConnection(lease);
                    } catch (Throwable unused3) {
                    }
                    throw e2;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        } finally {
            // The guard is released on every path, including superseded and failed setups.
            guard.release();
        }
    }

    // A usable access answer reports access as active or inactive.
    public static void validateAccess(JSONObject access) {
        if (!LocaleResolver.setOf(new String[]{"active", "inactive"}).contains(access.optString("access"))) {
            throw new IllegalStateException("Invalid access response");
        }
    }

    /**
     * How long to wait before retrying an access query that failed, or null when the failure is
     * not retried: a 429 waits its Retry-After (60 s when absent), transport failures and 5xx
     * answers wait one second per attempt made.
     */
    public static Long retryDelay(int attempt, Exception e) {
        if (e instanceof HttpException) {
            HttpException failure = (HttpException) e;
            if (failure.statusCode == 429) {
                // For example, Retry-After 5 gives 5000 ms and 0 is raised to 1 s; on attempt 2, a
                // 503 or a plain IOException gives 2000 ms, while a 404 or an SSLException gives
                // null.
                return (failure.retryAfter != null ? Math.max(1, failure.retryAfter) : 60) * 1000L;
            }
            return failure.statusCode >= 500 && failure.statusCode < 600 ? attempt * 1000L : null;
        }
        return e instanceof IOException && !(e instanceof SSLException) ? attempt * 1000L : null;
    }

    /**
     * The device hint sent for trial binding: the SHA-256 (hex) of the Android ID, so the ID itself
     * never leaves the device. Null for a missing or malformed ID and for the one ID that many
     * devices share (9774d56d682e549c).
     */
    public static String validateAndroidId(String androidId) throws NoSuchAlgorithmException {
        if (androidId == null) {
            return null;
        }
        // The ID is trimmed and lower-cased before matching, so surrounding whitespace and
        // upper-case hex are still accepted.
        String id = androidId.trim().toLowerCase(Locale.ROOT);
        if (!Pattern.compile("[0-9a-f]{16}").matcher(id).matches() || id.equals("9774d56d682e549c") || id.equals("0000000000000000")) {
            return null;
        }
        // The normalized form is what gets hashed, so equivalent spellings of one ID give the same
        // hint.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(id.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return ArraysKt.joinToString(digest, "", "", "", -1, "...", new IndexedFunction(17));
    }

    // The hint of this device, read afresh (see readAndroidId).
    public final String currentToken() {
        try {
            return readAndroidId();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // A JSON object as a map for the host channel: nested objects become maps, arrays lists.
    public static LinkedHashMap jsonToMap(JSONObject object) {
        LinkedHashMap map = new LinkedHashMap();
        Iterator keys = object.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            map.put(key, jsonValue(object.opt(key)));
        }
        return map;
    }

    public static Object jsonValue(Object value) {
        if (value instanceof JSONObject) {
            return jsonToMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList list = new ArrayList(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(jsonValue(array.opt(i)));
            }
            return list;
        }
        // JSONObject.NULL becomes Java null; strings, numbers and booleans pass through unchanged.
        return JSONObject.NULL.equals(value) ? null : value;
    }

    /**
     * What connection preparation reports: the selected node and its connection settings, and the
     * identity's parameters.
     */
    public final Map preparedSummary() {
        // Starts from identityParams, so the summary always carries identityID and
        // recoveryRequired.
        LinkedHashMap summary = new LinkedHashMap(identityParams());
        JSONObject configuration = currentConfiguration();
        summary.put("registered", configuration != null);
        if (configuration != null) {
            for (String key : new String[]{"nodeId", "nodeName", "nodeRegion", "connectionMode", "routingMode", "connectionProtocol"}) {
                // Absent keys map to null and present ones are read with optString, so numeric
                // values come out as strings.
                summary.put(key, configuration.has(key) ? configuration.optString(key) : null);
            }
        }
        return summary;
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
