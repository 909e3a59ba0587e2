package unnamed;

import android.os.SystemClock;

import java.io.IOException;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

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
        ConnectionPool pool = ((RealCall) chain.call()).getClient().connectionPool();
        int connections = pool.connectionCount();
        long start = SystemClock.elapsedRealtime();
        Response response = chain.proceed(chain.request());
        // A request that added no connection to the client's pool was served on a pooled one.
        collector.record(SystemClock.elapsedRealtime() - start, pool.connectionCount() <= connections);
        return response;
    }
}
