/*
 * An OkHttp EventListener that writes clock.read() into connectedAt when connectionAcquired fires.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;

/** Records (clock nanoseconds) when a call got its connection, after connect and TLS. */
public final class TimestampListener extends EventListener {
    public final LongHolder connectedAt;
    public final TickSource clock;

    public TimestampListener(LongHolder connectedAt, TickSource clock) {
        this.connectedAt = connectedAt;
        this.clock = clock;
    }

    @Override
    public final void connectionAcquired(Call call, Connection connection) {
        // Overwritten on every acquire, so after retries or follow-up requests it holds the last
        // one. A pooled connection is acquired without a new connect or TLS handshake.
        this.connectedAt.value = ((Number) this.clock.read()).longValue();
    }
}
