/*
 * Builds the indication modifier: attach returns the empty modifier when there is no indication,
 * otherwise an IndicationElement whose create and update copy its source and indication onto an
 * IndicationNode.
 */
package unnamed;

/** Modifiers made of nodes. */
public final class ModifierNodes {
    private ModifierNodes() {
    }

    /** The indication modifier: draws the indication for the interactions of the source; none when there is no indication. */
    public static Modifier2 attach(LayoutContext interactionSource, NodeConfig indication) {
        // A missing indication adds nothing to a chain, since then drops the empty modifier.
        if (indication == null) {
            return ModifierCompanion.INSTANCE;
        }
        return new IndicationElement(interactionSource, indication);
    }

    /** The element of an indication modifier. */
    public static final class IndicationElement extends ModifierNodeElement {
        public final LayoutContext interactionSource;
        public final NodeConfig indication;

        public IndicationElement(LayoutContext interactionSource, NodeConfig indication) {
            this.interactionSource = interactionSource;
            this.indication = indication;
        }

        @Override
        public ModifierNode create() {
            IndicationNode node = new IndicationNode();
            // create reuses update, so a new node and an updated node hold the same values.
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((IndicationNode) node).interactionSource = interactionSource;
            ((IndicationNode) node).indication = indication;
        }

        @Override
        public boolean equals(Object other) {
            // Identity comparison: two elements match only when they hold the very same source and
            // indication objects.
            return other instanceof IndicationElement && ((IndicationElement) other).interactionSource == interactionSource && ((IndicationElement) other).indication == indication;
        }

        @Override
        public int hashCode() {
            // identityHashCode agrees with the identity equals; a null source hashes as 0.
            return System.identityHashCode(interactionSource) * 31 + System.identityHashCode(indication);
        }
    }

    /** The node of an indication modifier. */
    public static final class IndicationNode extends ModifierNode {
        public LayoutContext interactionSource;
        public NodeConfig indication;
    }
}
