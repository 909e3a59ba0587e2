package unnamed;

/**
 * The network a lease was taken on; confirmed once a call over it has succeeded.
 */
public final class NetworkBinding {
    public final Object network;
    public volatile boolean confirmed;

    public NetworkBinding(Object network) {
        this.network = network;
    }
}
