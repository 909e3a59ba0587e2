/*
 * A one-method callback that receives a slot index and the owner's state.
 */
package unnamed;

/** Frees the slot a clause holds at an index when the clause is dropped. */
public interface SlotReleaser {
    void releaseSlot(int index, Object ownerState);
}
