/*
 * Emits one Compose layout node that fills its parent and centres its content, then draws the text
 * inside it in the chosen color. The start and end calls must stay balanced and in order: the
 * replace group is opened first, then the node group, and they are closed in reverse.
 */
package unnamed;

/** The text drawn over the tap-to-add card image (e.g. the card's last digits), centred, in color. */
public final class OverlayLabel {
    private OverlayLabel() {
    }

    public static void render(String text, ColorUtils color, Composer composer, int changed) {
        composer.startReplaceGroup(-1309484721);
        composer.startNode();
        // While the composer is inserting, a new node is created; otherwise the node from the
        // previous composition is reused and only updated.
        if (composer.inserting) {
            composer.createNode(NodeOps.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdates.update(composer, NodeOps.SET_MEASURE_POLICY, BoxLayout.measurePolicy(Alignments.CENTER, false));
        NodeUpdates.update(composer, NodeOps.SET_MODIFIER, Merger.materialize(composer, Sizing.fillMaxSize(Modifiers.INSTANCE, 1.0F)));
        // A null color falls back to the value of ColorUtils.DEFAULT.
        long textColor = color == null ? ColorUtils.DEFAULT.value : color.value;
        TextComposables.text(text, Modifiers.INSTANCE, textColor, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null,
                composer, changed & 14, 0, 0x7000);
        // Closes the node group first, then the replace group opened at the start.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
