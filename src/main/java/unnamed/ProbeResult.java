/*
 * Bundles a finished probe: it keeps the probe's client and timing interceptor and turns the
 * nanosecond durations passed in into whole milliseconds. close() later tears down that client.
 */
package unnamed;

/**
 * A successful probe: the client that reached the host (kept open for the caller), the time to
 * resolve its name, to connect (without the name lookup), to get the answer after connecting and
 * in all, in milliseconds.
 */
public final class ProbeResult {
    public final TimeTransport transport;
    public final TimingInterceptor interceptor;
    public final DnsTiming dnsMs;
    public final long connectMs;
    public final long warmupMs;
    public final long coldStartMs;

    public ProbeResult(TimeTransport transport, TimingInterceptor interceptor, long connectNanos, long transferNanos, long totalNanos) {
        this.transport = transport;
        this.interceptor = interceptor;
        // Read from the interceptor once, at construction.
        this.dnsMs = interceptor.dnsTiming;
        // Integer division truncates: 2,999,999 ns gives 2 ms, and anything under a millisecond
        // gives 0.
        this.connectMs = connectNanos / 1000000L;
        this.warmupMs = transferNanos / 1000000L;
        this.coldStartMs = totalNanos / 1000000L;
    }

    // Releases the probe's own client: its pooled connections and its dispatcher threads.
    public final void close() {
        // Idle pooled sockets are evicted first; shutdown then refuses new dispatcher work but
        // lets already submitted tasks finish.
        this.transport.client.connectionPool().evictAll();
        this.transport.client.dispatcher().executorService().shutdown();
    }
}
