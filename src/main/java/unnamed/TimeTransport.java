package unnamed;

import okhttp3.OkHttpClient;

/** An HTTP client (OkHttp underneath) built from a TransportBuilder. */
public final class TimeTransport {
    public final OkHttpClient client;

    public TimeTransport(TransportBuilder builder) {
        this.client = builder.buildClient();
    }

    // A builder starting from this transport's settings.
    public final TransportBuilder newBuilder() {
        return new TransportBuilder(this.client.newBuilder());
    }
}
