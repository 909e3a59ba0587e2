/*
 * Holds the owner of the writer's composition state, fixed at construction.
 */
package unnamed;

/** The composition state a slot writer works under. */
public final class SlotState {
    public final Object owner;

    public SlotState(Object owner) {
        this.owner = owner;
    }
}
