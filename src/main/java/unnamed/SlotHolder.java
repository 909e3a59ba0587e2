/*
 * Wraps a Content callback, so a screen can receive composable content and later render it around
 * an inner body with the current composer.
 */
package unnamed;

/** A composable slot passed to a screen: content composes the inner body it is given. */
public final class SlotHolder {
    /** The slot's composable: it composes inner (a composable body) where the slot places it. */
    public interface Content {
        void render(Object inner, UiComposer composer, int changed);
    }

    public final Content content;

    public SlotHolder(Content content) {
        this.content = content;
    }
}
