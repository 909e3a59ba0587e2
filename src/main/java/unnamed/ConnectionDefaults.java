/*
 * Registers DefaultHandler's single instance with SnapshotErrors under 3 during class
 * initialization, then exposes it as DEFAULT.
 */
package unnamed;

public abstract class ConnectionDefaults {
    public static final HandlerBase DEFAULT;

    static {
        DefaultHandler handler = DefaultHandler.INSTANCE;
        SnapshotErrors.register(3, handler);
        DEFAULT = handler;
    }
}
