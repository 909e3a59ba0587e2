/*
 * Each state creates its own root FocusTarget once, and the field never changes afterwards.
 */
package unnamed;

/** The focus owner's tree: its root focus target. */
public final class FocusOwnerState {
    public final FocusTarget rootNode = new FocusTarget();
}
