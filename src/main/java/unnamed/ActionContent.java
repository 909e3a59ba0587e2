/*
 * Composable body that follows the composer protocol. It checks the changed bits, starts a node,
 * then creates it or reuses it. It sets the node's measure policy and modifier, and finally ends
 * the group. Every node update must fall between startNode and endGroup.
 */
package unnamed;

/**
 * Composable bodies around an action. Kind 3: the retry content of the logo slot, a node that
 * runs action when clicked. Other kinds compose nothing.
 */
public final class ActionContent implements BinaryOperation {
    public final ActionCallback action;
    public final int kind;

    public ActionContent(ActionCallback action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        // Bit 0 of changed says whether parameters changed, and the group may be skipped only when
        // the low two bits equal 2. For example, changed 2 gives shouldExecute(0, false) and
        // changed 3 gives shouldExecute(1, true).
        if (this.kind == 3 && composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.startNode();
            // While inserting, a new node is built from the constructor. Otherwise the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(NodeOps.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(composer, NodeOps.SET_MEASURE_POLICY, BoxLayout.measurePolicy(Alignments.CENTER, false));
            NodeUpdates.update(composer, NodeOps.SET_MODIFIER, Merger.materialize(composer,
                    UiHelpers.clickable(Modifiers.INSTANCE, true, null, null, this.action, 6)));
            // Passing true closes both the node opened by startNode and its group.
            composer.endGroup(true);
        } else if (this.kind == 3) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
