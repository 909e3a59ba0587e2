/*
 * Wraps the list of pointer targets that make up one pointer event.
 */
package unnamed;

import java.util.List;

/** A pointer event: the changes of each pointer in it. */
public final class PointerChanges {
    public final List targets;

    public PointerChanges(List targets) {
        this.targets = targets;
    }
}
