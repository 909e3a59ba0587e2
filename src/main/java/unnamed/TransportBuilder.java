/*
 * Collects settings and applies them to one OkHttpClient.Builder. sslSocketFactory writes to it at
 * once, while the public fields wait until buildClient. base is mutated, so whatever one build
 * applies stays on it for later builds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Settings of a TimeTransport. The public fields (timeouts in milliseconds, 0 keeps the base
 * client's value; an extra interceptor) are applied over the base client's settings when the
 * transport is built.
 */
public final class TransportBuilder {
    public final OkHttpClient.Builder base;
    public long connectTimeout;
    public long readTimeout;
    public Interceptor interceptor;

    public TransportBuilder() {
        this(new OkHttpClient.Builder());
    }

    public TransportBuilder(OkHttpClient.Builder base) {
        this.base = base;
    }

    public final TransportBuilder sslSocketFactory(SSLSocketFactory socketFactory, X509TrustManager trustManager) {
        this.base.sslSocketFactory(socketFactory, trustManager);
        return this;
    }

    public final OkHttpClient buildClient() {
        // Only positive values are applied, so 0 or a negative timeout keeps base's value.
        // Example: 15000 sets a 15 s connect timeout.
        if (this.connectTimeout > 0) {
            this.base.connectTimeout(this.connectTimeout, TimeUnit.MILLISECONDS);
        }
        if (this.readTimeout > 0) {
            this.base.readTimeout(this.readTimeout, TimeUnit.MILLISECONDS);
        }
        // Checked against base's interceptor list, so calling buildClient again does not add the
        // same interceptor twice.
        if (this.interceptor != null && !this.base.interceptors().contains(this.interceptor)) {
            this.base.addInterceptor(this.interceptor);
        }
        // Each call builds a new client from base's current settings.
        return this.base.build();
    }
}
