/*
 * Mutable bookkeeping for one slot: content and composition can be replaced, and both flags start
 * true, so a new node is active and recomposes at first.
 */
package unnamed;

/** The subcomposition of one slot: its id, its content, its composition and whether it must recompose. */
public final class SlotNodeState {
    public Object slotId;
    public BinaryOperation content;
    public Object composition;
    public boolean forceRecompose = true;
    public boolean active = true;

    public SlotNodeState(Object slotId, BinaryOperation content) {
        this.slotId = slotId;
        this.content = content;
    }
}
