/*
 * Holds the constant weight factor 1.0 and cannot be instantiated.
 */
package unnamed;

// Layout constants.
public final class LayoutDefaults {
    // The weight factor of a filled layout.
    public static final float factor = 1.0F;

    private LayoutDefaults() {
    }
}
