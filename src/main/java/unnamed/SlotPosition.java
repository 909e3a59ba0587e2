/*
 * Never changes after construction; a null slotIndex means the position names the whole group.
 */
package unnamed;

/** A group of the slot table and, optionally, one of its slots. */
public final class SlotPosition {
    public final int group;
    public final Integer slotIndex;

    public SlotPosition(int group, Integer slotIndex) {
        this.group = group;
        this.slotIndex = slotIndex;
    }
}
