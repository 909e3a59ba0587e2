/*
 * Wraps the HostView that a node is attached to; the view answers getFocusOwner whenever it is
 * asked.
 */
package unnamed;

/** A node attached to a host view that has a focus owner. */
public final class FocusHost {
    public final HostView ownerView;

    public FocusHost(HostView ownerView) {
        this.ownerView = ownerView;
    }

    /** The view side: its focus owner. */
    public interface HostView {
        Object getFocusOwner();
    }
}
