/*
 * Renders a brand icon through Components.image; bit 4 of defaults replaces the modifier with
 * Modifiers.INSTANCE, as with an omitted argument.
 */
package unnamed;

/** A card brand's icon composable: the brand's drawable, in its group's slot. */
public final class CardBrandIcons {
    private CardBrandIcons() {
    }

    public static void draw(int iconRes, boolean loading, Modifier2 modifier, UiComposer composer, int changed, int defaults) {
        Components.image(iconRes, (defaults & 4) != 0 ? Modifiers.INSTANCE : modifier, composer);
    }
}
