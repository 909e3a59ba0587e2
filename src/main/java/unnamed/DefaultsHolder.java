/*
 * Re-exports Defaults.DEFAULT under a second name; both refer to the same object.
 */
package unnamed;

// The shared default Defaults.
public final class DefaultsHolder {
    public static final Defaults DEFAULT = Defaults.DEFAULT;

    private DefaultsHolder() {
    }
}
