/*
 * Points EMPTY at ComposerMarkers.EMPTY, so both names share one object and compare equal by
 * reference.
 */
package unnamed;

/** The composer's empty-slot marker, under the name the mandate screen reads it. */
public final class ComposerDefaults {
    public static final Object EMPTY = ComposerMarkers.EMPTY;

    private ComposerDefaults() {
    }
}
