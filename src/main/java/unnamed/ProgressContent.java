/*
 * One composable that opens a replace group, records the surface look through Components.show,
 * composes the content inside the same group and then closes it.
 */
package unnamed;

/** A surface: the look it is drawn with, kept in its group's slot, and its content composed inside it. */
public final class ProgressContent {
    private ProgressContent() {
    }

    // Mask bits 16 and 32 leave the border (none) and the elevation (0 dp) at their defaults.
    public static void draw(Modifier2 modifier, Shape shape, long color, long contentColor, Object border, float elevation,
            ContentScope content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1945098332);
        // With defaults 48 both bits are set, so null and 0f are recorded whatever border and
        // elevation were passed.
        Components.show(composer, -1945098333, new Object[]{modifier, shape, color, contentColor,
                (defaults & 16) != 0 ? null : border, (defaults & 32) != 0 ? 0.0f : elevation});
        content.content(composer, 0);
        composer.endGroup(false);
    }
}
