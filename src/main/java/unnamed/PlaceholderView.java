/*
 * Emits one layout node with an empty box measure policy and the given modifier, inside a keyed
 * replace group.
 */
package unnamed;

/** The placeholder shown while the logo is not ready: an empty node of the modifier's size. */
public final class PlaceholderView {
    private PlaceholderView() {
    }

    public static void render(Modifier2 modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-412539710);
        composer.startNode();
        // When inserting, it builds a fresh node; on recomposition it reuses the existing node.
        if (composer.inserting) {
            composer.createNode(NodeOps.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdates.update(composer, NodeOps.SET_MEASURE_POLICY, BoxPolicies.EMPTY);
        NodeUpdates.update(composer, NodeOps.SET_MODIFIER,
                Merger.materialize(composer, modifier == null ? Modifiers.INSTANCE : modifier));
        // Closes the node and then the replace group, the reverse of the two starts above.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
