/*
 * Forwards painter, description, modifier and tint to Components.show. When defaults has bit 4
 * set, Modifiers.INSTANCE replaces the given modifier.
 */
package unnamed;

/** An icon composable: the painter with its content description and tint. */
public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(ImagePainter painter, String contentDescription, Modifier2 modifier, long tint, UiComposer composer,
            int changed, int defaults) {
        Components.show(composer, 1847219327, new Object[]{painter, contentDescription, (defaults & 4) != 0 ? Modifiers.INSTANCE : modifier, tint});
    }
}
