/*
 * Stores nodes in an array that grows as needed and acts as a stack through add and removeAt.
 */
package unnamed;

import java.util.Arrays;

// A growable array of nodes (a MutableVector): content holds size nodes.
public final class NodeVector {
    public ModifierNode[] content;
    /**
     * Count of slots in use; slots from size onward hold null or old data.
     */
    public int size;

    public NodeVector(ModifierNode[] initial) {
        this.content = initial;
    }

    public final void add(ModifierNode node) {
        if (this.size == this.content.length) {
            // Capacity doubles, with at least 16 slots: an empty initial array grows to 16, then
            // to 32 on the seventeenth add.
            this.content = Arrays.copyOf(this.content, Math.max(16, this.size * 2));
        }
        this.content[this.size++] = node;
    }

    public final ModifierNode removeAt(int index) {
        ModifierNode node = this.content[index];
        // Items after index move one slot left to close the gap.
        System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        // The freed last slot is cleared so the array no longer holds the removed node.
        this.content[--this.size] = null;
        return node;
    }
}
