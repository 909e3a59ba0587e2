/*
 * Holds the single named dispatcher reference, "Default".
 */
package unnamed;

// The dispatchers services run on.
public final class DispatcherRefs {
    public static final DispatcherRef DEFAULT = new DispatcherRef("Default");

    private DispatcherRefs() {
    }
}
