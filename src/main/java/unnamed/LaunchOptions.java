/*
 * Holds two launch settings. Both are untyped and may be null, and whatever starts the screen
 * reads them directly.
 */
package unnamed;

/**
 * How a launcher starts its screen: the activity options and the intent flags, both optional.
 */
public final class LaunchOptions {
    public final Object activityOptions;
    public final Object flags;

    public LaunchOptions(Object activityOptions, Object flags) {
        this.activityOptions = activityOptions;
        this.flags = flags;
    }
}
