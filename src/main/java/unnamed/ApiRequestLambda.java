/*
 * Serves as one Function1 with three behaviours chosen by mode, and the meaning of its six fields
 * changes with the mode. Mode 0 runs two checks, then returns the smaller of a callback's value
 * and a deadline's limit. Mode 1 submits a GatewayLatencyProbe to a shared pool of four threads
 * and polls it until it finishes, the handle is cancelled or 8 seconds pass. It then stamps the
 * elapsed time into the resulting JSONObject. Other modes check an HttpResponse: a non-200 code
 * becomes an HttpException carrying an allow-listed error code and Retry-After, while a 200 body
 * is read under a path-dependent size cap and parsed as JSON.
 */
package unnamed;

import android.os.SystemClock;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Mode 0 caps a timeout by the request deadline, mode 1 runs a probe with an
 * 8 second limit, any other mode turns an HTTP response into a JSONObject.
 */
public final class ApiRequestLambda implements Function1 {
    // Node probes run here, at most four at a time; idle threads end after 30 s.
    public static final ThreadPoolExecutor PROBE_EXECUTOR = new ThreadPoolExecutor(4, 4, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new DualPathThreadFactory(15));

    static {
        // Lets the four core threads also end after 30 s idle, so the pool can shrink to no
        // threads between bursts of probes.
        PROBE_EXECUTOR.allowCoreThreadTimeOut(true);
    }

    /**
     * Selects the branch in invoke; the second constructor always sets 1.
     */
    public final int mode;
    /**
     * Mode 0 passes it to checkGeneration, mode 1 uses it as the base of probeElapsedMs, and the
     * response mode passes it to recordFailure as the request's start.
     */
    public final long startTime;
    public final Object request;
    public final Object target;
    /**
     * Holds a Deadline in mode 0 and in the response mode, where it may be null, and the
     * AtomicReference result slot in mode 1.
     */
    public final Object sink;
    public final Object callback;

    /**
     * Used for mode 0 and the response mode. In mode 0, request is the caller's checkpoint (a
     * NoArgFunction), target a ProxyRouteManager and callback a Function1. In the response mode, request is
     * the path, target the client and callback the caller's handle (a CancellableProbe).
     */
    public ApiRequestLambda(Object request, Object target, long startTime, Object callback, Deadline deadline, int mode) {
        this.mode = mode;
        this.request = request;
        this.target = target;
        this.startTime = startTime;
        this.callback = callback;
        this.sink = deadline;
    }

    /**
     * In this mode-1 constructor, client goes into request, path into target and resultRef into
     * sink; resultRef and the function are handed to each GatewayLatencyProbe built in invoke.
     */
    public ApiRequestLambda(long startTime, Identity client, String path, AtomicReference resultRef, Function1 function1) {
        this.mode = 1;
        this.startTime = startTime;
        this.request = client;
        this.target = path;
        this.sink = resultRef;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int mode = this.mode;
            long startTime = this.startTime;
            Object sink = this.sink;
            Object callback = this.callback;
            Object target = this.target;
            Object request = this.request;
            switch (mode) {
                case 0: {
                    NoArgFunction guard = (NoArgFunction) request;
                    ProxyRouteManager routeManager = (ProxyRouteManager) target;
                    Function1 function = (Function1) callback;
                    Deadline deadline = (Deadline) sink;
                    Long value = (Long) arg;
                    long longValue = value;
                    // Both checks run before the callback, so if either throws, the function is
                    // never invoked.
                    guard.a();
                    routeManager.checkGeneration(startTime);
                    // Example: the callback returns 5000 and deadline.limit(5000) returns 1200, so
                    // 1200 is returned.
                    return Math.min(((Number) function.invoke(value)).longValue(), deadline.limit(longValue));
                }
                case 1: {
                    Identity client = (Identity) request;
                    String path = (String) target;
                    AtomicReference resultRef = (AtomicReference) sink;
                    Function1 function = (Function1) callback;
                    CancellableProbe token = (CancellableProbe) arg;
                    // A new probe is built on each call; the caller's handle is checked inside the
                    // task before the probe runs, and by this thread on every poll.
                    GatewayLatencyProbe call = new GatewayLatencyProbe(client, path, token, resultRef, function, 3);
                    // elapsedRealtime keeps counting through deep sleep, so the 8 s limit is real
                    // elapsed time since submission.
                    long begin = SystemClock.elapsedRealtime();
                    ThreadPoolExecutor executor = PROBE_EXECUTOR;
                    // The probe does not start once the handle is cancelled.
                    Future future = executor.submit((Callable) () -> {
                        token.throwIfCancelled();
                        return call.invoke();
                    });
                    Object result;
                    try {
                        // Poll in short slices so cancellation is noticed before the deadline runs out.
                        while (true) {
                            token.throwIfCancelled();
                            // Example: 7,950 ms after begin, remaining is 50, so the next get
                            // waits at most 50 ms; at 8,000 ms or later the handle is cancelled
                            // and ProbeTimeoutException is thrown.
                            long remaining = 8000L - (SystemClock.elapsedRealtime() - begin);
                            if (remaining <= 0L) {
                                token.cancelAll();
                                throw new ProbeTimeoutException();
                            }
                            try {
                                result = future.get(Math.min(remaining, 100L), TimeUnit.MILLISECONDS);
                                break;
                            } catch (TimeoutException e) {
                                // not done yet, poll again
                            } catch (ExecutionException e) {
                                // The task's own exception, such as one from throwIfCancelled, is
                                // rethrown unwrapped; the ExecutionException itself escapes only
                                // when it has no cause.
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                        }
                    } finally {
                        // Runs on every exit, including timeout and cancellation. cancel(false)
                        // does not interrupt a probe already running, but a task still queued is
                        // marked cancelled and purge drops it from the queue so it never takes a
                        // thread.
                        future.cancel(false);
                        executor.purge();
                    }
                    // probeElapsedMs counts from the constructor's startTime, not from begin, so
                    // it includes any time before invoke ran.
                    return ((JSONObject) result).put("probeElapsedMs", SystemClock.elapsedRealtime() - startTime);
                }
                default: {
                    String path = (String) request;
                    Identity client = (Identity) target;
                    CancellableProbe token = (CancellableProbe) callback;
                    Deadline deadline = (Deadline) sink;
                    HttpResponse response = (HttpResponse) arg;
                    HttpBody body = response.body;
                    // The stage is marked for every response, before the status is looked at.
                    SessionClock.markStage(path, "api_response");
                    int code = response.code;
                    Integer retryAfter = null;
                    Object result = null;
                    long requestStart = this.startTime;
                    // Only 200 counts as success; any other code, including 204, ends in
                    // HttpException.
                    if (code != 200) {
                        // A failed status is recorded only for paths that operationFromPath maps
                        // to an operation. Up to 4096 body bytes are attached; a read failure is
                        // caught and recorded with null bytes instead of stopping the recording.
                        if (ConnectionOperationLog.operationFromPath(path) != null) {
                            Object bodyBytes;
                            try {
                                bodyBytes = body != null ? StreamUtil.readLimited(body.byteStream(), 4096) : null;
                            } catch (Throwable e) {
                                bodyBytes = new FailureResult(e);
                            }
                            byte[] bytes = (byte[]) (bodyBytes instanceof FailureResult ? null : bodyBytes);
                            client.recordFailure(path, response.code, bytes, "http_error", requestStart);
                        }
                        String errorCode;
                        // An error code is extracted only for the /v1/stripe/ and /v1/trial/
                        // prefixes and the three exact paths; every other path throws with a null
                        // error code.
                        if (!path.startsWith("/v1/stripe/") && !path.startsWith("/v1/trial/")
                                && !CollectionsKt.listOf(new String[]{"/v1/register", "/v1/device/register", "/v1/config"})
                                .contains(path)) {
                            errorCode = null;
                        } else {
                            // A missing body gives an empty array; new JSONObject on an empty
                            // string throws, which the catch below turns into a null error code.
                            byte[] bytes = body != null ? StreamUtil.readLimited(body.byteStream(), 4096) : new byte[0];
                            Object parsed;
                            try {
                                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                                String text = new String(bytes, charset);
                                // optString returns an empty string when the key is absent; no
                                // allow-list contains it, so it becomes null.
                                parsed = new JSONObject(text).optString("error");
                                // Only error codes the caller knows for this endpoint are passed on.
                                if (path.startsWith("/v1/trial/") && !path.equals("/v1/trial/claim")) {
                                    if (!CollectionsKt.listOf(new String[]{"device_hint_changed", "binding_conflict",
                                            "invalid_device_hint", "device_revoked"}).contains(parsed)) {
                                        parsed = null;
                                    }
                                } else if (path.equals("/v1/trial/claim")) {
                                    if (!CollectionsKt.listOf(new String[]{"trial_unavailable", "trial_claim_pending",
                                            "invalid_device_token", "device_revoked", "retry_later"}).contains(parsed)) {
                                        parsed = null;
                                    }
                                } else if (CollectionsKt.listOf(new String[]{"/v1/register", "/v1/device/register", "/v1/config"})
                                        .contains(path)) {
                                    if (!CollectionsKt.listOf(new String[]{"invalid_node", "node_unavailable", "node_not_found"})
                                            .contains(parsed)) {
                                        parsed = null;
                                    }
                                } else {
                                    if (!CollectionsKt.listOf(new String[]{"android_website_update_required",
                                            "stripe_unavailable", "stripe_publishable_key_missing",
                                            "stripe_test_mode_required", "stripe_test_device_required",
                                            "unknown_plan", "payment_pending", "checkout_already_pending",
                                            "stripe_checkout_review_required", "stripe_refresh_pending",
                                            "stripe_payment_unavailable", "stripe_invalid_payment",
                                            "device_revoked", "retry_later"}).contains(parsed)) {
                                        parsed = null;
                                    }
                                }
                            } catch (Throwable e) {
                                parsed = new FailureResult(e);
                            }
                            errorCode = (String) (parsed instanceof FailureResult ? null : parsed);
                        }
                        // Retry-After is read only as whole seconds: " 120 " trims to 120, while a
                        // date or any other non-integer value gives null.
                        String retryHeader = response.response != null ? response.response.header("Retry-After") : null;
                        if (retryHeader != null) {
                            retryAfter = StringsKt.toIntOrNull(retryHeader.trim());
                            result = retryAfter;
                        }
                        throw new HttpException(code, retryAfter, errorCode);
                    }
                    if (body != null) {
                        InputStream stream = body.byteStream();
                        // The query string is stripped only for the /v1/nodes comparison.
                        // /v1/nodes?region=x gets 524288 bytes, /v1/support/ paths get 800000 and
                        // every other path gets 65536.
                        int limit = path.startsWith("/v1/support/") ? 800000
                                : (path.indexOf('?') < 0 ? path : path.substring(0, path.indexOf('?'))).equals("/v1/nodes") ? 524288 : 65536;
                        try {
                            byte[] bytes = StreamUtil.readLimited(stream, limit);
                            // Cancellation is checked after the read, which may be slow, and
                            // before parsing. The deadline is consumed only after the body was
                            // read within its cap.
                            if (token != null) {
                                token.throwIfCancelled();
                            }
                            if (deadline != null) {
                                deadline.consume();
                            }
                            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                            String text = new String(bytes, charset);
                            result = new JSONObject(text);
                        } catch (Exception e) {
                            // Only a JSONException or a ReadLimitException from the capped read is
                            // recorded as invalid_response; other failures, such as cancellation
                            // or an I/O error, propagate without being recorded.
                            if (e instanceof JSONException || e instanceof ReadLimitException) {
                                client.recordFailure(path, response.code, null, "invalid_response", requestStart);
                            }
                            throw e;
                        }
                    } else {
                        // A 200 response with no body is an error rather than an empty object.
                        throw new IllegalStateException("Empty response");
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, so checked exceptions leave invoke without being
            // wrapped, even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so the argument is thrown as it is; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
