/*
 * headerText forwards the text and modifier to Components.text with the fixed values 0L and 1, so
 * every header is drawn the same way.
 */
package unnamed;

/** Text composables of the list headers. */
public final class FontCallbackBase {
    private FontCallbackBase() {
    }

    // A header line: the text across the modifier's width.
    public static void headerText(String text, Modifier2 modifier, UiComposer composer, int changed) {
        Components.text(text, modifier, 0L, 1, composer);
    }
}
