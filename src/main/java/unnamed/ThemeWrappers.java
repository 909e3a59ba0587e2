/*
 * Shows content inside a replaceable group that first applies a sheet appearance.
 */
package unnamed;

/** Applies a sheet appearance around content. */
public final class ThemeWrappers {
    private ThemeWrappers() {
    }

    public static void withTheme(Object appearance, Object content, UiComposer composer, int changed) {
        // Opens the group closed at the end of the method. The appearance is applied before the
        // content is composed, so the content is drawn under it.
        composer.startReplaceGroup(-2037186541);
        Components.show(composer, -2037186542, new Object[]{appearance});
        ContentFrame.compose(content, composer, 0);
        // Has to match the startReplaceGroup call above, or the composer's group structure breaks.
        composer.endGroup(false);
    }
}
