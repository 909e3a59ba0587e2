package unnamed;

import java.util.ArrayList;

/**
 * Kind 0: the queue of work waiting for a connection, in arrival order.
 */
public final class xt extends ArrayList<Object> {
    public final int kind;

    public xt(int kind) {
        this.kind = kind;
    }
}
