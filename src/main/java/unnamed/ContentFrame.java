/*
 * Opens a replace group around content and invokes it. Content is run either as a three-argument
 * block that receives the shared frame scope, or as a two-argument block.
 */
package unnamed;

/** A frame around content: its group composes the content in the frame's scope. */
public final class ContentFrame {
    private ContentFrame() {
    }

    // The scope a frame's content is composed in (an item and a row scope at once).
    static final class FrameScope implements ItemScope, RowHost {
    }

    /**
     * One shared scope instance; it holds no state, so every frame can reuse it.
     */
    static final FrameScope SCOPE = new FrameScope();

    public static void render(Modifier2 modifier, Object content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1423529306);
        // Each start must be matched by an end in the same call; otherwise the composer's groups
        // would be unbalanced.
        compose(content, composer, changed);
        composer.endGroup(false);
    }

    public static void compose(Object content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1423529307);
        // Three-argument content gets the frame scope, and two-argument content gets only composer
        // and changed. Anything else, null included, composes nothing, though the group is still
        // opened and closed.
        if (content instanceof TernaryOperation) {
            ((TernaryOperation) content).invoke(SCOPE, composer, Integer.valueOf(changed));
        } else if (content instanceof BinaryOperation) {
            ((BinaryOperation) content).invoke(composer, Integer.valueOf(changed));
        }
        composer.endGroup(false);
    }
}
