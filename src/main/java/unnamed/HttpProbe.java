/*
 * Runs the race on the calling thread while CacheProbe tasks run on a pool sized for MAX_ATTEMPTS.
 * Attempts report ProbeOutcome objects through a blocking queue, which the caller polls in 50 ms
 * slices between checks for hedging, cancellation and the deadline. The shared lock,
 * ProbeState.done and the winner reference tell running attempts when the race is over. The
 * finally block always signals them, cancels calls still in activeCalls and shuts the pool down.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Races up to three CacheProbe attempts at a host's /ready endpoint and returns the first that
 * succeeds. A further attempt starts when the newest one has waited HEDGE_NANOS, or when one
 * fails and retryPolicy (given the failure) answers true. The whole race must end within
 * BUDGET_NANOS; once all started attempts have failed, the last failure is thrown.
 */
public final class HttpProbe {
    public static final int MAX_ATTEMPTS = 3;
    public static final long HEDGE_NANOS = 1000000000L;
    public static final long BUDGET_NANOS = 15000000000L;

    public static ProbeResult probe(TimeTransport transport, String url, Supplier clock, Function0 cancelCheck, Function1 retryPolicy) {
        // The clock gives milliseconds; the attempts measure in its nanoseconds.
        TickSource ticks = () -> ((Number) clock.get()).longValue() * 1000000L;
        // Only the host is parsed out here; each attempt receives the full url as well as the
        // host.
        String host = Url.parse(url).host;
        Object lock = new Object();
        ProbeScope scope = new ProbeScope(cancelCheck);
        ProbeState state = new ProbeState();
        LinkedBlockingQueue results = new LinkedBlockingQueue();
        ResultRef winner = new ResultRef(null);
        ConcurrentHashMap.KeySetView activeCalls = ConcurrentHashMap.newKeySet();
        LinkedHashSet threads = new LinkedHashSet();
        AtomicLong totalNanos = new AtomicLong();
        // The deadline is measured with System.nanoTime, while start comes from the clock-based
        // ticks, so the two time bases are never mixed.
        long deadline = System.nanoTime() + BUDGET_NANOS;
        long start = ((Number) ticks.read()).longValue();
        ExecutorService pool = DnsResolver.newPool(MAX_ATTEMPTS);
        int started = 0;
        int finished = 0;
        long lastStart = 0L;
        try {
            while (true) {
                // The first attempt starts at once. Later ones start only while fewer than three
                // have started and HEDGE_NANOS has passed since the previous start. With no
                // failures, attempts therefore begin at about 0 s, 1 s and 2 s.
                if (started == 0 || started < MAX_ATTEMPTS && System.nanoTime() - lastStart >= HEDGE_NANOS) {
                    pool.submit(new CacheProbe(lock, transport, host, ticks, started, url, activeCalls, deadline, start,
                            totalNanos, threads, scope, state, results, winner));
                    started++;
                    lastStart = System.nanoTime();
                }
                // cancelCheck may throw to abort the race, and the finally block still stops the
                // attempts.
                cancelCheck.invoke();
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0L) {
                    throw new TimeoutException("Probe of " + host + " timed out");
                }
                // Waiting at most 50 ms keeps the loop checking hedging, cancellation and the
                // deadline even when no result arrives. Near the deadline it waits only for the
                // time that remains.
                ProbeOutcome outcome = (ProbeOutcome) results.poll(Math.min(remaining, 50000000L), TimeUnit.NANOSECONDS);
                if (outcome == null) {
                    continue;
                }
                finished++;
                // The first success wins. It is published under the lock with done set, so other
                // attempts can see the race is over, and is then returned.
                if (outcome.value instanceof ProbeResult) {
                    synchronized (lock) {
                        winner.value = outcome.value;
                        state.done = true;
                        lock.notifyAll();
                    }
                    return (ProbeResult) outcome.value;
                }
                Throwable failure = ((ProbeFailure) outcome.value).failure;
                // A retry is granted only while fewer than MAX_ATTEMPTS have started, so
                // retryPolicy is not asked once three have started. Without a retry, the failure
                // is thrown only after every started attempt has reported, so a later attempt can
                // still win.
                if (started < MAX_ATTEMPTS && Boolean.TRUE.equals(retryPolicy.invoke(failure))) {
                    // The next loop round starts the retry at once.
                    lastStart = System.nanoTime() - HEDGE_NANOS;
                } else if (finished == started) {
                    throw failure;
                }
            }
        } catch (Throwable failure) {
            // Checked exceptions such as TimeoutException and InterruptedException are rethrown
            // unchanged instead of being wrapped.
            throw HttpProbe.<RuntimeException>sneakyThrow(failure);
        } finally {
            // Runs on success, failure and timeout alike, so waiting attempts always learn that
            // the race has ended.
            synchronized (lock) {
                state.done = true;
                lock.notifyAll();
            }
            // Attempts still in flight are abandoned.
            for (Object call : activeCalls) {
                ((HttpCall) call).cancel();
            }
            pool.shutdownNow();
        }
    }

    /**
     * The cast to T is unchecked because of generic erasure, so any Throwable leaves unchanged
     * while callers see a RuntimeException return type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
