/*
 * Wraps the OkHttpClient that a TransportBuilder builds, together with a concurrent string-keyed
 * map. newBuilder goes the other way: it seeds a TransportBuilder from the client's own builder,
 * so any changes start from the current settings.
 */
package unnamed;

import okhttp3.OkHttpClient;

/** An HTTP client (OkHttp underneath) built from a TransportBuilder. */
public final class TimeTransport {
    public final OkHttpClient client;
    // Values kept per key alongside the client (for example the auth state of a host).
    public final KeyRegistry registry = new KeyRegistry();

    public TimeTransport(TransportBuilder builder) {
        this.client = builder.buildClient();
    }

    /** Values stored under string keys. */
    public static final class KeyRegistry {
        /**
         * A ConcurrentHashMap can be used from several threads without extra locking, but it takes
         * neither null keys nor null values. register replaces any earlier value, and lookup gives
         * null for an absent key.
         */
        public final java.util.concurrent.ConcurrentHashMap<String, Object> values = new java.util.concurrent.ConcurrentHashMap<>();

        public final Object lookup(String key) {
            return this.values.get(key);
        }

        public final void register(String key, Object value) {
            this.values.put(key, value);
        }
    }

    // A builder starting from this transport's settings.
    public final TransportBuilder newBuilder() {
        // OkHttp's newBuilder shares this client's connection pool and dispatcher, so clients
        // built from it reuse them.
        return new TransportBuilder(this.client.newBuilder());
    }
}
