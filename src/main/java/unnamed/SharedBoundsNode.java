/*
 * Ties a shared element's activeState to this node's lifecycle. E0 sets isAttached and then
 * publishes it, while F0 publishes false before it clears the flag.
 */
package unnamed;

/** The node of a shared-bounds modifier: marks its shared element active while attached. */
public final class SharedBoundsNode extends ElementNode {
    public SharedElementEntry state;

    public SharedBoundsNode(SharedElementEntry state) {
        this.state = state;
    }

    @Override
    public void E0() {
        isAttached = true;
        // This must run after the flag is set, or it would publish false on attach.
        onStateChanged();
    }

    @Override
    public void F0() {
        state.activeState.setValue(Boolean.FALSE);
        isAttached = false;
    }

    /** The element is active exactly while this node is attached. */
    public final void onStateChanged() {
        state.activeState.setValue(Boolean.valueOf(isAttached));
    }
}
