/*
 * Forwards content and label as a two-element array to Components.show under one fixed integer
 * key.
 */
package unnamed;

/** A hub screen's composable under its short name: the hub's content with its label. */
public final class HubScreenContent {
    private HubScreenContent() {
    }

    public static void c(mc0 content, String label, AbstractComposer composer, int changed) {
        Components.show(composer, -1052187337, new Object[]{content, label});
    }
}
