/*
 * Shows text through the UiComposer with the full set of styling parameters, inside a replaceable
 * group.
 */
package unnamed;

/** The text composable with every styling parameter; 0 / null take the style's value. */
public final class TextRenderer {
    private TextRenderer() {
    }

    public static void draw(String text, Modifier2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleConfig style, UiComposer composer, int changed, int changed1, int defaults) {
        // Opens the group that endGroup closes at the end of the method. The calls must stay
        // paired, or the composer's group structure breaks.
        composer.startReplaceGroup(-2055108902);
        // maxLines 0 (the default) shows every line.
        Components.show(composer, -2055108903, new Object[]{text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing,
                decoration, lineHeight, overflow, softWrap, maxLines == 0 ? Integer.MAX_VALUE : maxLines, minLines, style});
        // Closes the group opened above.
        composer.endGroup(false);
    }
}
