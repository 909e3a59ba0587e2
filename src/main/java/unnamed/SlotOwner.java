/*
 * Base class with one mutable field for the owner's current state.
 */
package unnamed;

/** Owner of the slots a select clause takes; state is its current state. */
public abstract class SlotOwner {
    public Object state;
}
