/*
 * Wraps ContentFrame.compose in one more replace group, so panel content is composed exactly like
 * frame content but under its own group key.
 */
package unnamed;

/** A panel holding content: its group composes the content in the panel's scope. */
public final class ContentPanel {
    private ContentPanel() {
    }

    public static void compose(Object content, UiComposer composer, int changed) {
        composer.startReplaceGroup(1261400370);
        ContentFrame.compose(content, composer, changed);
        composer.endGroup(false);
    }
}
