/*
 * Holds the listener that receives each selection change; the listener is fixed at construction.
 */
package unnamed;

/** Reports selection changes to its listener. */
public final class SelectionController {
    public final SelectionController.Listener listener;

    public SelectionController(SelectionController.Listener listener) {
        this.listener = listener;
    }

    /** Receives each SelectionUpdate. */
    public interface Listener {
        void onUpdate(SelectionUpdate update);
    }
}
