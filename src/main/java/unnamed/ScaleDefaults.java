/*
 * Holds a single shared ScaleSpec constant; the private constructor blocks instances.
 */
package unnamed;

// The default scale spec (no scaling).
public final class ScaleDefaults {
    public static final ScaleSpec DEFAULT = new ScaleSpec(1.0F);

    private ScaleDefaults() {
    }
}
