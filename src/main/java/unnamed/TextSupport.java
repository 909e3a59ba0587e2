/*
 * Shows text through an AbstractComposer and fills in defaulted parameters from the defaults bits
 * before passing everything on.
 */
package unnamed;

/**
 * The Text composable for the AbstractComposer composer: keeps what it shows (text, modifier, colour, font
 * size and style) in its group's slot, replaced when any part changes.
 */
public final class TextSupport {
    private TextSupport() {
    }

    public static void showText(String text, Modifier2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleConfig style, AbstractComposer composer, int changed, int changed1, int defaults) {
        // Setting bit 0x1000 forces softWrap to true, 0x2000 makes maxLines unlimited, and 0x4000
        // sets minLines to 1. For example, defaults 0x3000 with softWrap false and maxLines 3
        // sends softWrap true and Integer.MAX_VALUE.
        Components.show(composer, -1186827821, new Object[]{text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing,
                decoration, lineHeight, overflow, (defaults & 0x1000) != 0 || softWrap,
                (defaults & 0x2000) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 0x4000) != 0 ? 1 : minLines, style});
    }
}
