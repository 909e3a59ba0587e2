/*
 * ensureIsMutable throws UnsupportedOperationException while isMutable is false; isMutable is
 * public and can be flipped either way.
 */
package unnamed;

import java.util.AbstractList;

/** A list that refuses changes once made immutable. */
public abstract class GuardedList extends AbstractList implements ResizableList {
    public boolean isMutable;

    public GuardedList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
