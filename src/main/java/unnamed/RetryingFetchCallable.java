/*
 * One fetch attempt that uses a status counter, a guard, a cancel flag and a timeout supplied by
 * its creator. call waits a staggered delay for any attempt after the first, running the deadline
 * check on every poll. It then fetches bytes through the fetcher, runs the deadline check again,
 * and validates the bytes with checksum when one is given. Failures are recorded in status before
 * they are rethrown: a fatal TimeSyncException sets it to 1, and a RetryException changes 0 to 2.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class RetryingFetchCallable implements Callable {
    public final int attempt;
    public final Clock clock;
    public final AttemptFetcher fetcher;
    public final AtomicInteger status;
    public final RaceGuard guard;
    public final AtomicBoolean canceler;
    public final long timeoutMs;
    public final ConcurrentHashMap headers;
    public final Function1 checksum;

    public RetryingFetchCallable(int attempt, Clock clock, AttemptFetcher fetcher,
            AtomicInteger status,
            RaceGuard guard,
            AtomicBoolean canceler,
            long timeoutMs,
            ConcurrentHashMap headers,
            Function1 checksum) {
        this.attempt = attempt;
        this.clock = clock;
        this.fetcher = fetcher;
        this.status = status;
        this.guard = guard;
        this.canceler = canceler;
        this.timeoutMs = timeoutMs;
        this.headers = headers;
        this.checksum = checksum;
    }

    @Override
    public final Object call() throws Exception {
        AttemptFetcher fetcher = this.fetcher;
        ConcurrentHashMap headers = this.headers;
        int attempt = this.attempt;
        Clock clock = this.clock;
        AtomicInteger status = this.status;
        RaceGuard guard = this.guard;
        AtomicBoolean canceler = this.canceler;
        long timeoutMs = this.timeoutMs;
        if (attempt > 0) {
            // later attempts start after a staggered delay
            int nextDelay = 350 + ((attempt - 1) * 150);
            // Attempts 1, 2 and 3 wait 350, 500 and 650 clock units, polled with a 10 ms sleep.
            long initialTime = ((Number) clock.get()).longValue();
            while (((Number) clock.get()).longValue() - initialTime < nextDelay) {
                // The deadline is checked on each poll, not only once the delay has ended.
                RacingRequestRunner.checkDeadline(guard, canceler, clock, timeoutMs, status);
                Thread.sleep(10L);
            }
        }
        // Also covers attempt 0, which skips the wait entirely.
        RacingRequestRunner.checkDeadline(guard, canceler, clock, timeoutMs, status);
        try {
            byte[] fetchResult = (byte[]) fetcher.fetch(attempt,
                    new AttemptHook(guard, canceler, clock, timeoutMs, status),
                    new AttemptHook(attempt, 2, headers, canceler));
            // Checked again after the fetch returns and before the result is validated.
            RacingRequestRunner.checkDeadline(guard, canceler, clock, timeoutMs, status);

            Function1 validator = this.checksum;
            boolean valid = true;
            // With no checksum, any fetched result is accepted.
            if (validator != null) {
                valid = (Boolean) validator.invoke(fetchResult);
            }
            if (valid) {
                return fetchResult;
            }
            // An invalid result throws inside the try, so it passes through the same catch as
            // fetch failures.
            throw new TimeSyncException(true);
        } catch (Exception e) {
            Exception ex = e;

            TimeSyncException fetchException = Layouts.findTimeSyncError(ex);
            if (fetchException != null && fetchException.fatal) {
                // A fatal error always sets 1, even overwriting an earlier 2.
                status.set(1);
            } else if (ex instanceof RetryException) {
                // compareAndSet only moves 0 to 2, so it never overwrites a 1 or an earlier 2.
                status.compareAndSet(0, 2);
            }
            // Rethrown in every case, after the status update, so the caller still sees the
            // failure.
            throw ex;
        }
    }
}
