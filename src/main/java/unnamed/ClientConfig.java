/*
 * Serves two shapes: a runtime setup with context, codec, registry and mode, or request options
 * with a key and account id.
 */
package unnamed;

import android.content.Context;

/**
 * A client's configuration: the context, codec, registry and mode it runs with, or the request
 * options of an API call (publishable key and connected account id).
 */
public final class ClientConfig {
    public final Context context;
    public final Codec codec;
    public final Registry registry;
    public final Object mode;
    public final String key;
    public final String accountId;

    public ClientConfig(Context context, Codec codec, Registry registry, Object mode) {
        this.context = context;
        this.codec = codec;
        this.registry = registry;
        this.mode = mode;
        this.key = null;
        this.accountId = null;
    }

    public ClientConfig(String key, String accountId) {
        this.context = null;
        // The request-options form always uses Codecs.DEFAULT and leaves context, registry and
        // mode null.
        this.codec = Codecs.DEFAULT;
        this.registry = null;
        this.mode = null;
        this.key = key;
        this.accountId = accountId;
    }

    @Override
    public final boolean equals(Object other) {
        // Only key and accountId are compared, so two runtime-setup configs, whose key and account
        // are both null, are equal whatever their context or codec.
        return other instanceof ClientConfig && java.util.Objects.equals(this.key, ((ClientConfig) other).key) && java.util.Objects.equals(this.accountId, ((ClientConfig) other).accountId);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.key, this.accountId);
    }
}
