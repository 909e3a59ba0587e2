package unnamed;

import java.util.ArrayList;

/**
 * A growable list of objects with an initial capacity.
 */
public final class h54 extends ArrayList<Object> {
    public h54(int initialCapacity) {
        super(initialCapacity);
    }
}
