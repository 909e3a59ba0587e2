/*
 * Holds the drop targets for the current drag in a set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The drag-and-drop manager of a host: the drop targets interested in the current drag. */
public final class DragAndDropHost {
    /**
     * A LinkedHashSet keeps targets in the order they were added and ignores a target that is
     * added twice.
     */
    public final Set targets = new LinkedHashSet();
}
