/*
 * Each lookup returns the block it was given unchanged, and the key only names the call site.
 * render is the one method that composes: it emits a box node, sets its measure policy and
 * modifier, and then composes the content inside it.
 */
package unnamed;

/** Composable lambdas: the body a call site composes under its key. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The body for key; the key only identifies the call site, so the body is block itself. */
    public static BinaryOperation lambda(int key, Object block, UiComposer composer) {
        // The block must already be a BinaryOperation, or this cast throws ClassCastException.
        return (BinaryOperation) block;
    }

    /** The remembered body of a call site: block itself, like composableLambda. */
    public static <T> T remember(int key, T block, UiComposer composer) {
        return block;
    }

    /** The body a call site composes under key: block itself (the key only identifies the call site). */
    public static <T> T composableLambda(int key, T block, AbstractComposer composer) {
        return block;
    }

    public static <T> T composableLambda(int key, T block, UiComposer composer) {
        return block;
    }

    /** rememberLambda: the remembered body of a call site, like remember. */
    public static <T> T rememberLambda(int key, T block, UiComposer composer) {
        return block;
    }

    /**
     * A layout that composes content in a box (a shared-transition layout): modifier (bit 1 of
     * defaults: none) and the scope's alignment (bit 2: top start) place it.
     */
    public static void render(Modifier2 modifier, Alignments alignment, BinaryOperation content, UiComposer composer, int changed, int defaults) {
        // Two groups are opened here: the replace group and, through startNode, the node's own
        // group. They are closed in reverse order at the end.
        composer.startReplaceGroup(-2089331823);
        composer.startNode();
        // The node is created only while inserting. On recomposition the existing node is reused.
        if (composer.inserting) {
            ((Composer) composer).createNode(NodeOps.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // Bit 2 of defaults, or a null alignment, falls back to TOP_START. The policy is passed as
        // not propagating minimum constraints.
        NodeUpdates.update(composer, NodeOps.SET_MEASURE_POLICY,
                BoxLayout.measurePolicy((defaults & 2) != 0 || alignment == null ? Alignments.TOP_START : alignment, false));
        // Bit 1 of defaults, or a null modifier, uses the empty Modifiers.INSTANCE.
        NodeUpdates.update(composer, NodeOps.SET_MODIFIER,
                Merger.materialize(composer, (defaults & 1) != 0 || modifier == null ? Modifiers.INSTANCE : modifier));
        // Shifts changed right by 6 and keeps bits 1 to 3, so 384 (0x180) gives 6 & 14 = 6 for the
        // content's flags.
        content.invoke(composer, Integer.valueOf((changed >> 6) & 14));
        // true closes the node group opened by startNode, before the replace group is closed.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
