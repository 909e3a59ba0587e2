/*
 * Keeps a server-signed time anchor and tells whether the current time can be trusted. refresh
 * sends a random nonce to remoteService and checks the reply's size, latency, JSON fields, nonce
 * echo and ECDSA signature against the EC key before storing the anchor. A failure sets a
 * 30-second backoff and records lastFailure. refreshIfNeeded refreshes only when the anchor is
 * stale and no grace window is open, and a retryable failure opens one through
 * handleRefreshFailure. stateLock guards the mutable fields and statusFields, refreshLock admits
 * one refresh at a time, and a request discards its result when generation has changed.
 */
package unnamed;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrustedTimeClient {
    /**
     * Writes startup state, attempt and duration into statusFields only when requestElapsedMs
     * equals lastRequestElapsedMs; a mismatch changes nothing and skips the callback. The duration
     * is wall-clock now minus startedAtMs, so 1,450 - 1,000 stores "450". The callback gets a
     * status copy after stateLock is released.
     */
    public static final void recordStartup(TrustedTimeClient client, Function1 callback, long requestElapsedMs, long startedAtMs, String state, int attempt) {
        boolean recorded;
        synchronized (client.stateLock) {
            if (requestElapsedMs != client.lastRequestElapsedMs) {
                recorded = false;
            } else {
                client.statusFields.put("trustedTimeStartupState", state);
                client.statusFields.put("trustedTimeStartupAttempt", String.valueOf(attempt));
                client.statusFields.put("trustedTimeStartupMs", String.valueOf(((Number) client.wallClock.get()).longValue() - startedAtMs));
                recorded = true;
            }
        }
        if (recorded) {
            callback.invoke(client.getTrustedTimeStatus());
        }
    }

    /**
     * A StopRetryException is never retryable. Otherwise only an IOException or TimeSyncException
     * qualifies, and only when TimeSyncException.findIn returns null or a cause whose permanent
     * flag is false.
     */
    public static boolean isRetryable(Exception exception) {
        if (!(exception instanceof StopRetryException)) {
            TimeSyncException cause = TimeSyncException.findIn(exception);
            if ((cause == null || !cause.permanent)
                    && (exception instanceof IOException || exception instanceof TimeSyncException)) {
                return true;
            }
        }
        return false;
    }

    public final Clock wallClock;
    public final Clock elapsedClock;
    public final RemoteTimeService remoteService;
    public final PublicKey publicKey;
    public final ReentrantLock refreshLock;
    public final Object stateLock;
    /**
     * Insertion-ordered status entries; every access in this class holds stateLock.
     */
    public final LinkedHashMap statusFields;
    /**
     * Set once a signed anchor is stored; after that, a new anchor must not fall behind the
     * previous one, and estimateNowMs can return 0.
     */
    public boolean hasSynced;
    /**
     * Round-trip time of the request that produced the anchor, added to estimates.
     */
    public long latencyMs;
    /**
     * The anchor is made of three fields: the server time, the wall-clock reading at the response
     * and the elapsedClock reading when it was stored.
     */
    public long anchorUnixMs;
    public long anchorElapsedMs;
    public long anchorBootOffsetMs;
    public boolean hasAnchor;
    /**
     * Grace-window end on the wall clock; before it, isTrusted is true even without a fresh
     * anchor, and the status source is "device_local".
     */
    public long blockedUntilMillis;
    /**
     * Non-forced, non-retrying refreshes before this wall-clock time fail at once with
     * lastFailure; a recorded failure sets it to now + 30 s.
     */
    public long backoffUntilMs;
    public Exception lastFailure;
    /**
     * Counts refreshes that get past the fresh-anchor and backoff checks; the current value goes
     * to RequestCallback.
     */
    public long attemptCount;
    public long lastRequestElapsedMs;
    /**
     * Captured by each request; storing an anchor or recording a failure is skipped when it no
     * longer matches.
     */
    public long generation;

    /**
     * publicKeyBytes must be an X.509-encoded EC public key; otherwise KeyFactory throws
     * InvalidKeySpecException.
     */
    public TrustedTimeClient(byte[] publicKeyBytes, Clock wallClock, Clock elapsedClock, TrustedTimeConfig config, RemoteTimeService remoteService) throws NoSuchAlgorithmException, InvalidKeySpecException {
        this.wallClock = wallClock;
        this.elapsedClock = elapsedClock;
        this.remoteService = remoteService;
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        this.publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(publicKeyBytes));
        this.refreshLock = new ReentrantLock();
        this.stateLock = new Object();
        this.statusFields = new LinkedHashMap();
    }

    /**
     * Returns a copy of statusFields, made under stateLock, plus a validation source and freshness
     * as "true" or "false". The source is "signed" for a fresh anchor, "device_local" inside the
     * grace window and "unavailable" otherwise.
     */
    public final LinkedHashMap getTrustedTimeStatus() {
        LinkedHashMap status;
        synchronized (this.stateLock) {
            status = new LinkedHashMap(this.statusFields);
            String source = this.isAnchorFresh(((Number) this.wallClock.get()).longValue()) ? "signed"
                    : ((Number) this.wallClock.get()).longValue() < this.blockedUntilMillis ? "device_local" : "unavailable";
            status.put("trustedTimeValidationSource", source);
            String fresh = String.valueOf(this.isAnchorFresh(((Number) this.wallClock.get()).longValue()));
            status.put("trustedTimeFresh", fresh);
        }
        return status;
    }

    /**
     * Reads the anchor fields without locking, so callers hold stateLock. Example: an anchor at
     * 1,000,000 and now 1,300,000 gives 300,000 ms since the anchor. If elapsedClock has moved
     * 300,500 past anchorBootOffsetMs, the drift of 500 is under 15,000, so the anchor is fresh. A
     * now below the anchor time counts as stale.
     */
    public final boolean isAnchorFresh(long now) {
        if (this.hasAnchor) {
            long sinceAnchor = now - this.anchorElapsedMs;
            // The anchor is valid for 15 minutes while both clocks stay within 15 s of each other.
            if (0L <= sinceAnchor && sinceAnchor < 900000L
                    && Math.abs((double) ((Number) this.elapsedClock.get()).longValue() - this.anchorBootOffsetMs
                            - ((double) now - this.anchorElapsedMs)) < 15000.0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Trusted when the anchor is fresh or the wall clock is still inside the grace window;
     * refreshIfNeeded makes the same test.
     */
    public final boolean isTrusted() {
        boolean trusted;
        synchronized (this.stateLock) {
            trusted = this.isAnchorFresh(((Number) this.wallClock.get()).longValue())
                    || ((Number) this.wallClock.get()).longValue() < this.blockedUntilMillis;
        }
        return trusted;
    }

    /**
     * Runs after a failed refresh, calling supplier.get() before each decision. It throws the
     * failure if that is not retryable, throws on a changed generation, and rethrows a stored
     * non-retryable lastFailure. Otherwise it opens a grace window until max(backoffUntilMs, now +
     * 1). Example: a refresh failing at 10,000 set backoff to 40,000, so blockedUntilMillis
     * becomes 40,000.
     */
    public final void handleRefreshFailure(Exception exception, long requestGeneration, Supplier supplier) {
        try {
            supplier.get();
            if (!TrustedTimeClient.isRetryable(exception)) {
                throw exception;
            }
            synchronized (this.stateLock) {
                supplier.get();
                if (this.generation != requestGeneration) {
                    throw new GenerationChangedException();
                }
                Exception failure = this.lastFailure;
                if (failure != null && !TrustedTimeClient.isRetryable(failure)) {
                    throw failure;
                }
                this.blockedUntilMillis = Math.max(this.backoffUntilMs, ((Number) this.wallClock.get()).longValue() + 1L);
            }
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, leaves unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * With a fresh anchor the estimate is anchorUnixMs plus wall-clock time since the anchor plus
     * latency, e.g. 5,000,000 + 60,000 + 200 = 5,060,200. After a sync, once the grace window has
     * passed, it returns 0. Otherwise it returns the elapsedClock reading.
     */
    public final long estimateNowMs() {
        long estimate;
        synchronized (this.stateLock) {
            long now = ((Number) this.wallClock.get()).longValue();
            estimate = this.isAnchorFresh(now) ? this.anchorUnixMs + now - this.anchorElapsedMs + this.latencyMs
                    : this.hasSynced && ((Number) this.wallClock.get()).longValue() >= this.blockedUntilMillis ? 0L
                    : ((Number) this.elapsedClock.get()).longValue();
        }
        return estimate;
    }

    /**
     * Generation is read before refreshing so handleRefreshFailure can tell whether it moved on
     * meanwhile; the method returns at once when already trusted.
     */
    public final void refreshIfNeeded(CancellableSupplier supplier) {
        supplier.get();
        long requestGeneration;
        boolean trusted;
        synchronized (this.stateLock) {
            requestGeneration = this.generation;
            trusted = this.isAnchorFresh(((Number) this.wallClock.get()).longValue())
                    || ((Number) this.wallClock.get()).longValue() < this.blockedUntilMillis;
        }
        if (trusted) {
            return;
        }

        try {
            refresh(false, false, supplier);
        } catch (Exception exception) {
            handleRefreshFailure(exception, requestGeneration, supplier);
        }
        supplier.get();
    }

    /**
     * force skips both the fresh-anchor and backoff checks; retrying skips only the backoff check
     * and keeps the route status entries.
     */
    public final void refresh(boolean force, boolean retrying, Supplier supplier) {
        try {
            // Waits for the lock in 50 ms slices, calling supplier.get() between tries, so
            // whatever it throws ends the wait.
            while (!this.refreshLock.tryLock(50L, TimeUnit.MILLISECONDS)) {
                supplier.get();
            }

            try {
                supplier.get();
                long requestStartMs = ((Number) this.wallClock.get()).longValue();
                long requestGeneration;
                synchronized (this.stateLock) {
                    // Another refresh may have stored a fresh anchor while this one waited;
                    // returning here still releases refreshLock in the finally block.
                    if (this.isAnchorFresh(requestStartMs) && !force) {
                        return;
                    }
                    if (!retrying && !force) {
                        // Example: a failure at 10,000 set backoff to 40,000, so a normal call at
                        // 20,000 rethrows that failure without contacting the service.
                        if (requestStartMs < this.backoffUntilMs) {
                            Exception failure = this.lastFailure;
                            throw failure == null ? new TimeSyncException(false) : failure;
                        }
                    }
                    this.attemptCount += 1L;
                    if (!retrying) {
                        // Remove the route entries from the status fields.
                        ArrayList routeKeys = new ArrayList();
                        for (Object key : this.statusFields.keySet()) {
                            if (((String) key).startsWith("trustedTimeRoute")) {
                                routeKeys.add(key);
                            }
                        }
                        int size = routeKeys.size();
                        for (int index = 0; index < size; index++) {
                            String key = (String) routeKeys.get(index);
                            this.statusFields.remove(key);
                        }
                    }
                    requestGeneration = this.generation;
                }

                try {
                    Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
                    // 32 random bytes in URL-safe Base64 without padding give a 43-character
                    // nonce, which the reply must echo and the signature must cover.
                    byte[] nonceBytes = new byte[32];
                    new SecureRandom().nextBytes(nonceBytes);
                    String nonce = encoder.encodeToString(nonceBytes);
                    long attempt;
                    synchronized (this.stateLock) {
                        attempt = this.attemptCount;
                    }
                    RequestCallback callback = new RequestCallback(this, requestGeneration, attempt);
                    byte[] response = (byte[]) this.remoteService.fetch(nonce, new BatchSink(7, this, nonce), callback);
                    // Taken right after fetch returns, so latency spans the whole call.
                    long responseMs = ((Number) this.wallClock.get()).longValue();
                    supplier.get();
                    // Replies over 2048 bytes, or with latency outside 0 to 6000 ms, fall through
                    // to the failure below; with a start at 10,000, a reply at 16,000 passes and
                    // one at 16,001 fails.
                    if (response.length <= 2048) {
                        long latency = responseMs - requestStartMs;
                        if (0L <= latency && latency < 6001L) {
                            JSONObject object = new JSONObject(new String(response, java.nio.charset.StandardCharsets.UTF_8));
                            Object unixMillis = object.get("unixMillis");
                            // A missing key already makes JSONObject.get throw JSONException; a
                            // non-number value fails here.
                            if (!(unixMillis instanceof Number)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            long serverTimeMs = ((Number) unixMillis).longValue();
                            // Reject fractional values, times outside the years 2000 to 2100 and a foreign nonce.
                            if (((Number) unixMillis).doubleValue() != serverTimeMs || 946684800000L > serverTimeMs
                                    || serverTimeMs >= 4102444800001L || !nonce.equals(object.getString("nonce"))) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The signature is standard Base64 and covers
                            // SignaturePayloads.build(serverTimeMs, nonce), so a reply for another
                            // nonce or time fails to verify.
                            byte[] signature = Base64.getDecoder().decode(object.getString("signature"));
                            Signature verifier = Signature.getInstance("SHA256withECDSA");
                            verifier.initVerify(this.publicKey);
                            verifier.update(SignaturePayloads.build(serverTimeMs, nonce));
                            if (!verifier.verify(signature)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            synchronized (this.stateLock) {
                                supplier.get();
                                // A generation change while the request was in flight discards the
                                // result.
                                if (this.generation != requestGeneration) {
                                    throw new GenerationChangedException();
                                }
                                if (this.hasSynced) {
                                    // A new anchor may not fall more than 6 s behind the previous one.
                                    if (serverTimeMs < this.anchorUnixMs + Math.max(0L, responseMs - this.anchorElapsedMs) - 6000L) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                }
                                // Storing an anchor clears backoff, grace window and last failure
                                // together, so the next failure starts a new 30 s backoff.
                                this.latencyMs = latency;
                                this.anchorUnixMs = serverTimeMs;
                                this.anchorElapsedMs = responseMs;
                                this.anchorBootOffsetMs = ((Number) this.elapsedClock.get()).longValue();
                                this.hasAnchor = true;
                                this.hasSynced = true;
                                this.backoffUntilMs = 0L;
                                this.blockedUntilMillis = 0L;
                                this.lastFailure = null;
                                return;
                            }
                        }
                    }
                    // Reached when the size or latency check failed.
                    throw new IllegalArgumentException("Failed requirement.");
                } catch (Exception exception) {
                    synchronized (this.stateLock) {
                        // Failures are recorded only for the current generation and never for
                        // cancellation or interruption; supplier.get() is probed too, and if it
                        // throws, nothing is recorded.
                        if (this.generation == requestGeneration && !(exception instanceof CancellationException)
                                && !(exception instanceof InterruptedException)) {
                            Object checkResult;
                            try {
                                supplier.get();
                                checkResult = UnitValue.INSTANCE;
                            } catch (Throwable throwable) {
                                checkResult = new FailureResult(throwable);
                            }
                            if (!(checkResult instanceof FailureResult)) {
                                // A failure at 10,000 blocks non-forced attempts until 40,000 and
                                // closes any grace window.
                                this.backoffUntilMs = ((Number) this.wallClock.get()).longValue() + 30000L;
                                this.blockedUntilMillis = 0L;
                                Exception failure;
                                // Parse and verification errors become a TimeSyncException built
                                // with true, while other exceptions are kept as they are; the same
                                // mapping decides what is thrown below.
                                if (!(exception instanceof IllegalArgumentException) && !(exception instanceof JSONException)
                                        && !(exception instanceof SignatureException)) {
                                    failure = exception;
                                } else {
                                    failure = new TimeSyncException(true);
                                }
                                this.lastFailure = failure;
                            }
                        }
                    }
                    if (!(exception instanceof IllegalArgumentException) && !(exception instanceof JSONException)
                            && !(exception instanceof SignatureException)) {
                        throw exception;
                    }
                    throw new TimeSyncException(true);
                }
            } finally {
                // Releases the lock on every path, including the early return for a fresh anchor.
                this.refreshLock.unlock();
            }
        } catch (Throwable throwable) {
            // InterruptedException from tryLock and every other throwable pass through unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
