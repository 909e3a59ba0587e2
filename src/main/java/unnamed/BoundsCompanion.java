/*
 * Holds the log tag as a compile-time constant.
 */
package unnamed;

/**
 * The log tag of the window bounds lookups.
 */
public final class BoundsCompanion {
    public static final String TAG = "WindowMetrics";
}
