/*
 * Tracks failures of a pending request and works out when a retry may next happen. fail completes
 * a request's future exceptionally while holding lock. It records the error and backoff only when
 * that request is the current pendingRequest, and it leaves completed futures untouched.
 * recordFailure maps the error to nextRetryAt: a 429 waits the server's delay, I/O and 5xx errors
 * wait one second, and anything else resets it to 0.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RetryScheduler {
    public final Executor executor;
    public final BackoffSchedule clock;
    public final Object lock;

    /**
     * Only failures of this request update lastError and nextRetryAt.
     */
    public AuthFuture pendingRequest;
    public String tag;
    public Exception lastError;

    public long lastRequestTime;
    public long nextRetryAt;

    public RetryScheduler(BackoffSchedule schedule) {

        ExecutorService executor =
                Executors.newSingleThreadExecutor(new DualPathThreadFactory(6));

        this.executor = executor;
        this.clock = schedule;

        this.lock = new Object();
        this.tag = "";
    }

    public final void fail(AuthFuture wrapper, Exception error) {
        synchronized (lock) {

            Exception finalError = error;

            if (error instanceof HttpException) {
                HttpException httpError = (HttpException) error;

                if (httpError.statusCode == 429) {

                    Integer retryAfter = httpError.retryAfter;

                    // A missing retryAfter defaults to 60, and the value is kept between 1 and
                    // 300. Example: 1000 becomes 300, and null becomes 60. The error is rebuilt so
                    // that callers see the clamped value.
                    int delay = (retryAfter != null) ? retryAfter : 60;
                    int clamped = PaymentUtils.clamp(delay, 1, 300);

                    finalError = new HttpException(429, Integer.valueOf(clamped), 4);
                }
            }

            CompletableFuture future = (CompletableFuture) wrapper.future;

            // A future that is already done is neither completed again nor recorded.
            if (!future.isDone()) {
                if (pendingRequest == wrapper) {
                    recordFailure(finalError);
                }
                future.completeExceptionally(finalError);
            }
        }
    }

    /**
     * Does not take lock itself; fail calls it while holding lock. Clock values are used with
     * seconds × 1000 added. Example: now 5000 with retryAfter 2 gives nextRetryAt 7000.
     */
    public final void recordFailure(Exception error) {
        lastError = error;

        long nextRetry;

        if (error instanceof HttpException) {
            HttpException httpError = (HttpException) error;

            if (httpError.statusCode == 429) {

                long now = ((Number) clock.get()).longValue();

                Integer retryAfter = httpError.retryAfter;

                int delay = (retryAfter != null) ? retryAfter : 60;
                int clamped = PaymentUtils.clamp(delay, 1, 300);

                nextRetry = now + 1000L * clamped;
                nextRetryAt = nextRetry;
                return;
            }
        }

        if (error instanceof IOException) {
            long now = ((Number) clock.get()).longValue();

            nextRetry = now + 1000L;
            nextRetryAt = nextRetry;
            return;
        }

        if (error instanceof HttpException) {
            int statusCode = ((HttpException) error).statusCode;

            if (500 <= statusCode && statusCode < 600) {
                long now = ((Number) clock.get()).longValue();

                nextRetry = now + 1000L;
                nextRetryAt = nextRetry;
                return;
            }
        }

        // Any other error, including a non-5xx, non-429 HttpException, clears the backoff to 0.
        nextRetry = 0L;
        nextRetryAt = nextRetry;
    }
}
