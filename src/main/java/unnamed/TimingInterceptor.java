/*
 * An interceptor that times one DNS lookup of host with clock. It stores the time in dnsTiming,
 * adds it to elapsed, checks cancellation and then passes the request on.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Resolves the probe's host once through the base client's resolver, timing it (dnsTiming),
 * before the request goes on; elapsedNanos() is the time spent in here, which the race takes out
 * of the connect time.
 */
public final class TimingInterceptor implements Interceptor {
    public final TimeTransport baseClient;
    public final String host;
    public final TickSource clock;
    public final Function0 cancelCheck;
    public final int attempt;
    public final DnsTiming dnsTiming = new DnsTiming();
    /**
     * An AtomicLong because it sums the time of every request through this instance and may be
     * read from another thread.
     */
    public final AtomicLong elapsed = new AtomicLong();

    public TimingInterceptor(TimeTransport baseClient, String host, TickSource clock, Function0 cancelCheck, int attempt) {
        this.baseClient = baseClient;
        this.host = host;
        this.clock = clock;
        this.cancelCheck = cancelCheck;
        this.attempt = attempt;
    }

    public final long elapsedNanos() {
        return this.elapsed.get();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        long start = ((Number) this.clock.read()).longValue();
        try {
            // The returned addresses are discarded and only the time counts. A failing lookup
            // still propagates its exception.
            this.baseClient.client.dns().lookup(this.host);
        } finally {
            // finally records the time even when the lookup throws.
            long spent = ((Number) this.clock.read()).longValue() - start;
            // dnsTiming keeps only the latest lookup, while elapsed accumulates all of them.
            this.dnsTiming.nanos = spent;
            this.elapsed.addAndGet(spent);
        }
        // Its result is ignored, so it can stop the request only by throwing, which it can do
        // after DNS and before any connect.
        this.cancelCheck.invoke();
        return chain.proceed(chain.request());
    }
}
