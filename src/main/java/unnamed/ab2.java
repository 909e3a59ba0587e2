package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The shared empty, read-only set (of a form's countries or choices).
 */
public final class ab2 extends AbstractSet<Object> {
    public static final ab2 n = new ab2();

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
