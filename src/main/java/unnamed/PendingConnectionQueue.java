/*
 * An ArrayList tagged with a fixed kind set at construction. It adds no methods, so ordering and
 * access are ArrayList's own.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Kind 0: the queue of work waiting for a connection, in arrival order.
 */
public final class PendingConnectionQueue extends ArrayList<Object> {
    public final int kind;

    public PendingConnectionQueue(int kind) {
        this.kind = kind;
    }
}
