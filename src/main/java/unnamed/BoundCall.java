package unnamed;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Calls of an identity bound to their arguments, run with a deadline (invoke(Deadline)).
 * Kind 19 enrolls the device (for a node, or none): up to three registrations, with 500 ms then
 * 1500 ms between them (longer when the server's Retry-After says so). Kind 20 repairs the trial
 * binding over a network lease: a "conflict" is a 409, a "missing" binding is bound with the
 * device hint in up to three tries (2 s, then 5 s apart); other states give null.
 */
public final class BoundCall implements Function1 {
    public final int kind;
    public final Identity identity;
    public final Object argument;

    public BoundCall(int kind, Identity identity, Object argument) {
        this.kind = kind;
        this.identity = identity;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            Deadline budget = (Deadline) value;
            return kind == 19 ? enroll(budget) : repairBinding(budget);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private JSONObject enroll(Deadline budget) throws Exception {
        ActionHandler registration = new ActionHandler(identity, argument, budget, 7);
        for (int attempt = 1; ; attempt++) {
            budget.throwIfExpired();
            try {
                JSONObject response = (JSONObject) registration.invoke(attempt);
                budget.throwIfExpired();
                return response;
            } catch (Exception e) {
                budget.throwIfExpired();
                if (attempt == 3 || !transientFailure(e)) {
                    throw e;
                }
                long backoff = attempt == 1 ? 500L : 1500L;
                Integer retryAfter = e instanceof HttpException ? ((HttpException) e).retryAfter : null;
                long retryAfterMillis = retryAfter == null ? 0L : Math.max(retryAfter, 0) * 1000L;
                // A server that asks for at least the remaining budget fails the call now.
                if (retryAfterMillis > 0L && retryAfterMillis >= budget.remainingMillis()) {
                    throw e;
                }
                pause(Math.max(backoff, retryAfterMillis), budget);
            }
        }
    }

    private String repairBinding(Deadline budget) throws Exception {
        NetworkLease lease = (NetworkLease) argument;
        identity.networkPool.ensureValid(lease);
        JSONObject binding = Identity.requestWithRetry(identity, "/v1/trial/binding", null, null, budget, null, 0, 54);
        String status = binding.optString("bindingStatus");
        if (status.equals("conflict")) {
            throw new HttpException(409, null, 2);
        }
        if (!status.equals("missing")) {
            return null;
        }
        ActionHandler bind = new ActionHandler(identity, budget, lease, 8);
        for (int attemptIndex = 0; attemptIndex < 3; attemptIndex++) {
            budget.throwIfExpired();
            if (attemptIndex > 0) {
                pause(attemptIndex == 1 ? 2000L : 5000L, budget);
            }
            identity.networkPool.ensureValid(lease);
            // Without a device hint the try sends nothing but still counts.
            String hint = identity.currentToken();
            if (hint != null) {
                try {
                    String bound = (String) bind.invoke(hint);
                    budget.throwIfExpired();
                    return bound;
                } catch (Exception e) {
                    budget.throwIfExpired();
                    if (attemptIndex == 2 || !(e instanceof IOException) && !(e instanceof HttpException
                            && ((HttpException) e).statusCode >= 500 && ((HttpException) e).statusCode <= 504)) {
                        throw e;
                    }
                }
            }
        }
        return null;
    }

    // Transport failures (not TLS) and 429/5xx answers may pass on a later try.
    private static boolean transientFailure(Exception e) {
        if (e instanceof HttpException) {
            int status = ((HttpException) e).statusCode;
            return status == 429 || status >= 500 && status < 600;
        }
        return e instanceof IOException && !(e instanceof SSLException);
    }

    // Waits up to millis, ended early when the budget is cancelled.
    private static void pause(long millis, Deadline budget) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        Registration registration = budget.onCancel(new LatchRelease(latch, 0));
        try {
            latch.await(budget.cap(millis), TimeUnit.MILLISECONDS);
        } finally {
            registration.unregister();
        }
        budget.throwIfExpired();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
