/*
 * Tracks which of a root node's children serves which slot id, dividing the children into active,
 * reusable and precomposed blocks by counts alone. subcompose records or refreshes a node's state,
 * disposeOrReuse turns unclaimed nodes after the active block into reusable ones, and
 * takeReusableNode hands out the last of them. slotNodes maps slot id to node and nodeStates maps
 * node to its state.
 */
package unnamed;

/**
 * The slots a subcompose layout has composed under its root: which node serves which slot id,
 * the nodes composed ahead of time (precomposed), and the nodes kept for reuse. Active nodes come
 * first among the root's children, then reusable ones, then precomposed ones.
 */
public final class SubcompositionState {
    public final TreeNode root;
    public final LayoutScopeImpl scope = new LayoutScopeImpl();
    public final ObjectMap slotNodes = new ObjectMap();
    public final ObjectMap precomposedNodes = new ObjectMap();
    public final ObjectMap approachEntries = new ObjectMap();
    public final ObjectMap nodeStates = new ObjectMap();
    public final ObjectVector approachSlotIds = new ObjectVector();
    /**
     * Block sizes in child order; disposeOrReuse expects them to fit within the child count.
     */
    public int activeCount;
    public int reusableCount;
    public int precomposedCount;
    public int approachIndex;

    public SubcompositionState(TreeNode root) {
        this.root = root;
    }

    /** Nodes past the active ones that no slot claims any more are kept for reuse. */
    public final void disposeOrReuse() {
        int total = root.childNodes.size;
        // E.g. 10 children, 4 active, 2 precomposed and reusableCount 1: reusable is 4, children 5
        // to 7 are marked inactive and reusableCount ends at 4.
        int reusable = total - activeCount - precomposedCount;
        // A stale count is cut to the block size, and to 0 when the counts exceed the child total.
        reusableCount = Math.max(0, Math.min(reusableCount, reusable));
        for (int i = activeCount + reusableCount; i < total - precomposedCount; i++) {
            SlotNodeState state = (SlotNodeState) nodeStates.get(root.childNodes.content[i]);
            if (state != null) {
                state.active = false;
                slotNodes.remove(state.slotId);
            }
            reusableCount++;
        }
    }

    /** A kept node to serve slotId, or null when none is kept; it leaves the slot it served. */
    public final TreeNode takeReusableNode(Object slotId) {
        if (reusableCount == 0) {
            return null;
        }
        // The last reusable node is taken, e.g. index 6 for 4 active and 3 reusable; it is not
        // moved here.
        int index = activeCount + reusableCount - 1;
        TreeNode node = (TreeNode) root.childNodes.content[index];
        SlotNodeState state = (SlotNodeState) nodeStates.get(node);
        if (state != null) {
            slotNodes.remove(state.slotId);
        }
        reusableCount--;
        return node;
    }

    /** Moves the root's child at from to position to. */
    public final void move(int from, int to) {
        root.ignoreInvalidation = true;
        root.childNodes.move(from, to, 1);
        root.ignoreInvalidation = false;
    }

    /** Composes content for slotId into node, when it is new content or a recomposition is due. */
    public final void subcompose(TreeNode node, Object slotId, boolean force, BinaryOperation content) {
        SlotNodeState state = (SlotNodeState) nodeStates.get(node);
        if (state == null) {
            state = new SlotNodeState(slotId, content);
            nodeStates.set(node, state);
        }
        state.slotId = slotId;
        // Content is compared by reference, so an equal but new lambda still counts as changed.
        if (force || state.forceRecompose || state.content != content) {
            state.content = content;
            state.composition = content;
            state.forceRecompose = false;
        }
        applyState(state, force);
    }

    /** Marks the slot's composition as in use. */
    public final void applyState(SlotNodeState state, boolean active) {
        // OR means a call without force never clears active; disposeOrReuse is where it is
        // cleared.
        state.active = state.active || active;
    }

    /** The handle of an approach pass for slotId: the state of the node that serves it, if any. */
    public final Object createApproachEntry(Object slotId) {
        Object node = slotNodes.get(slotId);
        return node == null ? null : nodeStates.get(node);
    }
}
