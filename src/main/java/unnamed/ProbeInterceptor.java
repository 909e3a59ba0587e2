/*
 * Before each request goes on, this interceptor signals the collector's marker. It then times the
 * call against the elapsed-realtime clock until the response comes back and hands that duration,
 * with a reuse flag, to the same collector.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Times each request of a node probe for its collector: marks when it goes out and records how
 * long the response took.
 */
public final class ProbeInterceptor implements Interceptor {
    public final TimingCollector collector;

    public ProbeInterceptor(TimingCollector collector) {
        this.collector = collector;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        collector.marker.mark();
        long start = SystemClock.elapsedRealtime();
        // If proceed throws, the exception passes straight out and no duration is recorded.
        Response response = chain.proceed(chain.request());
        // A response that needed no new connection handshake was served on a pooled connection.
        collector.record(SystemClock.elapsedRealtime() - start, response.handshake() == null || chain.connection() != null);
        return response;
    }
}
