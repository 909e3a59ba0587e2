/*
 * Two composables that each open a replace group, compose the content through ContentFrame and
 * record their single argument with Components.show. Indicator composes the content first; show
 * records the alpha first.
 */
package unnamed;

/** Progress containers: content shown under a progress indicator, or faded to a target alpha. */
public final class ProgressBars {
    private ProgressBars() {
    }

    // The content, with the indicator over it while showProgress is true.
    public static void Indicator(boolean showProgress, Object content, UiComposer composer, int changed) {
        // The start and end calls must pair up; endGroup closes this group before the method
        // returns.
        composer.startReplaceGroup(-1583416410);
        ContentFrame.compose(content, composer, 0);
        Components.show(composer, -1583416411, new Object[]{showProgress});
        composer.endGroup(false);
    }

    // The content at the target alpha (0 hidden, 1 fully shown).
    public static void show(float targetAlpha, Object content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1583416412);
        Components.show(composer, -1583416413, new Object[]{targetAlpha});
        ContentFrame.compose(content, composer, 0);
        composer.endGroup(false);
    }
}
