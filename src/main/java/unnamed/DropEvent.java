/*
 * Holds one platform DragEvent in a final field, exactly as passed to the constructor.
 */
package unnamed;

import android.view.DragEvent;

/** A drag-and-drop event, over the platform event. */
public final class DropEvent {
    public final DragEvent event;

    public DropEvent(DragEvent event) {
        this.event = event;
    }
}
