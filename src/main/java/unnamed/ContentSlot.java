/*
 * Declares one render callback that composes a slot's content into a UiComposer.
 */
package unnamed;

// A slot of composable content.
public interface ContentSlot {
    void render(UiComposer composer, int changed);
}
