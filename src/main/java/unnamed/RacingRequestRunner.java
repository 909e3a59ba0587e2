/*
 * Races up to four runs of the same fetch on a shared thread pool and returns the bytes of the
 * first one that succeeds. While no run has succeeded, the loop alternates between collecting
 * finished futures and submitting new attempts, checking the deadline on every pass. If every
 * attempt fails, it throws RetryException or TimeSyncException depending on the failures it saw.
 * On every exit the finally block raises the shared cancel flag, runs the collected cleanups and
 * cancels every future.
 */
package unnamed;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class RacingRequestRunner {
    /**
     * Four threads with a SynchronousQueue and AbortPolicy mean the pool never queues work. A
     * submit while all four threads are busy throws RejectedExecutionException, and the pool is
     * shared by every concurrent race.
     */
    public static final ThreadPoolExecutor executor;

    static {
        SynchronousQueue synchronousQueue = new SynchronousQueue();
        DualPathThreadFactory dualPathThreadFactory = new DualPathThreadFactory(20);
        ThreadPoolExecutor.AbortPolicy abortPolicy = new ThreadPoolExecutor.AbortPolicy();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        executor = new ThreadPoolExecutor(4, 4, 0L, timeUnit, synchronousQueue, dualPathThreadFactory, abortPolicy);
    }

    public static byte[] raceRequests(
            RaceGuard context,
            Clock clock,
            Function1 rttCheck,
            int attempts,
            AttemptFetcher parallelFetcher
    ) throws InterruptedException, TimeSyncException, RetryException {
        context.checkpoint();
        long startTime = ((Number) clock.get()).longValue();
        // The cancel flag, cleanup map and phase counter are passed to every callable and to
        // checkDeadline. The phase decides which exception a timeout raises.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        ConcurrentHashMap cleanups = new ConcurrentHashMap();
        ArrayList futures = new ArrayList();
        ExecutorCompletionService completionService = new ExecutorCompletionService(executor);
        AtomicInteger phase = new AtomicInteger(0);
        try {
            // For example, 10 attempts are capped at 4, while 0 or fewer attempts fail the
            // requirement check.
            int maxParallel = Math.min(4, attempts);
            if (maxParallel <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int collected = 0;
            int submitted = 0;
            boolean timeSyncFailure = false;
            boolean retryRequested = false;
            // The loop ends only when all planned attempts were submitted and every submitted
            // future has been collected.
            while (!(submitted >= maxParallel && collected >= futures.size())) {
                checkDeadline(context, cancelled, clock, startTime, phase);
                // Take every request that has already finished.
                Future future = completionService.poll();
                while (future != null) {
                    collected++;
                    try {
                        // The first successful result wins, but only after another deadline check,
                        // so a result that comes back after cancellation or past the deadline is
                        // not returned.
                        byte[] bytes = (byte[]) future.get();
                        checkDeadline(context, cancelled, clock, startTime, phase);
                        return bytes;
                    } catch (ExecutionException e) {
                        // A confirmed time-sync failure stays recorded once seen. If mapError
                        // returns null, the failure does not count as a time-sync failure.
                        if (!timeSyncFailure) {
                            TimeSyncException mapped = Layouts.mapError(e);
                            timeSyncFailure = mapped != null && mapped.confirmed;
                        }
                        retryRequested = retryRequested || e.getCause() instanceof RetryException;
                    }
                    future = completionService.poll();
                }
                // Submits at most one attempt per pass and then loops, so finished futures are
                // always collected before the next submit. The submit count becomes the attempt's
                // index.
                if (submitted < maxParallel) {
                    try {
                        futures.add(completionService.submit(new RetryingFetchCallable(submitted, clock, parallelFetcher,
                                phase, context, cancelled, startTime, cleanups, rttCheck)));
                        submitted++;
                        continue;
                    } catch (RejectedExecutionException e) {
                        // All pool threads are busy; wait for a running request instead.
                    }
                }
                // When nothing is left to wait for, continue returns to the loop test, which then
                // exits.
                if (submitted >= maxParallel && collected >= futures.size()) {
                    continue;
                }
                // The 20 ms wait bounds how long a pass can block, so the deadline is rechecked
                // often.
                Future timedFuture = completionService.poll(20L, TimeUnit.MILLISECONDS);
                if (timedFuture == null) {
                    continue;
                }
                collected++;
                byte[] bytes;
                try {
                    bytes = (byte[]) timedFuture.get();
                } catch (ExecutionException e) {
                    if (!timeSyncFailure) {
                        TimeSyncException mapped = Layouts.mapError(e);
                        timeSyncFailure = mapped != null && mapped.confirmed;
                    }
                    retryRequested = retryRequested || e.getCause() instanceof RetryException;
                    continue;
                }
                checkDeadline(context, cancelled, clock, startTime, phase);
                return bytes;
            }
            // For example, if two attempts asked to retry and two failed otherwise, a
            // RetryException is thrown. Any confirmed time-sync failure instead gives
            // TimeSyncException(true).
            if (retryRequested && !timeSyncFailure) {
                throw new RetryException();
            }
            throw new TimeSyncException(timeSyncFailure);
        } finally {
            // The flag is set first so that running attempts see the cancellation before cleanups
            // run and futures are interrupted through cancel(true).
            cancelled.set(true);
            for (CleanupAction cleanup : (Collection<CleanupAction>) cleanups.values()) {
                cleanup.run();
            }
            for (Object pending : futures) {
                ((Future) pending).cancel(true);
            }
        }
    }

    /**
     * Throws CancellationException when the race is cancelled or the thread is interrupted. Once
     * 6000 clock units have passed since the start (for example, start 1000 and now 7000), it
     * throws by phase: 1 gives TimeSyncException(true), 2 gives RetryException, and any other
     * phase gives SocketTimeoutException. Checked exceptions are rethrown through sneakyThrow.
     */
    public static final void checkDeadline(RaceGuard context, AtomicBoolean cancelled, Clock clock, long startTime, AtomicInteger phase) {
        try {
            context.checkpoint();
            if (cancelled.get() || Thread.currentThread().isInterrupted()) {
                throw new CancellationException();
            }
            if (((Number) clock.get()).longValue() - startTime >= 6000L) {
                if (phase.get() == 1) {
                    throw new TimeSyncException(true);
                }
                if (phase.get() == 2) {
                    throw new RetryException();
                }
                throw new SocketTimeoutException("Time proof deadline");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
