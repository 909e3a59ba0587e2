/*
 * Holds the shared DEFAULT configuration; the private constructor blocks instances.
 */
package unnamed;

/** The shared scope configurations. */
public final class ScopeConfigs {
    private ScopeConfigs() {
    }

    public static final ScopeConfig DEFAULT = new ScopeConfig("io");
}
