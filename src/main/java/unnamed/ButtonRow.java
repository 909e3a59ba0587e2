/*
 * Composes its content inside a replace group and keeps the border style as a remembered value.
 */
package unnamed;

/** A row framed in the given border style around its content. */
public final class ButtonRow {
    private ButtonRow() {
    }

    // Mask bit 1 leaves the style at Bordered.
    public static void Render(BorderStyle style, BinaryOperation content, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1596536000);
        // Bit 1 of defaults means the caller passed no style, so Bordered is used whatever style
        // holds.
        BorderStyle shown = (defaults & 1) != 0 ? BorderStyle.Bordered : style;
        // The style is stored on first composition and again whenever it changes.
        if (composer.changed(shown) || composer.rememberedValue() == ComposerMarkers.EMPTY) {
            composer.updateRememberedValue(shown);
        }
        // Passes on the caller's flags shifted right by 3 and masked with 14; e.g. changed 0x70
        // gives 14.
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.endGroup(false);
    }
}
