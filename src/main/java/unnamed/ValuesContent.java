/*
 * render only calls values.renderer.render, passing on the composer and the changed flags.
 */
package unnamed;

// Renders a values state in its scope.
public final class ValuesContent {
    private ValuesContent() {
    }

    public static void render(ValuesState values, ContentScope scope, UiComposer composer, int changed) {
        values.renderer.render(composer, changed);
    }
}
