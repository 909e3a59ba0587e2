/*
 * Only re-exports ComposerMarkers.EMPTY; the private constructor blocks instances.
 */
package unnamed;

/** The composer's empty-slot marker, under the name the CVC sheet reads it. */
public final class RememberDefaults {
    public static final Object EMPTY = ComposerMarkers.EMPTY;

    private RememberDefaults() {
    }
}
