/*
 * Exposes ComposerMarkers.EMPTY under another class name; the field holds the same object, so
 * identity checks match against either name.
 */
package unnamed;

/** Markers of the composer's slot table, under the name the banner code uses. */
public final class SlotConstants {
    // what rememberedValue gives for a slot that holds nothing yet
    public static final Object EMPTY = ComposerMarkers.EMPTY;

    private SlotConstants() {
    }
}
