/*
 * Holds one sentinel object that is compared by identity; its toString prints Empty only so that
 * logs are readable.
 */
package unnamed;

/** Markers of the composer's slot table. */
public final class ComposerMarkers {
    // what rememberedValue gives for a slot that holds nothing yet
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private ComposerMarkers() {
    }
}
