/*
 * Immutable snapshot of pending items, two status flags and the source's mode. items is the
 * caller's ArrayList stored directly, so later changes to that list show through.
 */
package unnamed;

import java.util.ArrayList;

// One batch of pending items: the items, whether it was already flushed or hit an error, and the
// mode its source was in.
public final class Batch {
    public final ArrayList items;
    public final boolean flushed;
    public final boolean hasError;
    public final Object mode;

    public Batch(ArrayList items, boolean flushed, boolean hasError, Object mode) {
        this.items = items;
        this.flushed = flushed;
        this.hasError = hasError;
        this.mode = mode;
    }
}
