/*
 * Exposes ComposerMarkers.EMPTY as a; both names refer to the same object.
 */
package unnamed;

/** The composer's empty-slot marker under its short name. */
public final class EmptySlotMarker {
    public static final Object a = ComposerMarkers.EMPTY;

    private EmptySlotMarker() {
    }
}
