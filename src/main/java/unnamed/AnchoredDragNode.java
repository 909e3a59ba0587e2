/*
 * Immutable pairing of an AnchoredState with the Axis it works along. It holds no logic, only the
 * two references.
 */
package unnamed;

/**
 * A node that offsets its content along one axis by an anchored draggable's state.
 */
public final class AnchoredDragNode {
    public final AnchoredState state;
    public final Axis orientation;

    public AnchoredDragNode(AnchoredState state, Axis orientation) {
        this.state = state;
        this.orientation = orientation;
    }
}
