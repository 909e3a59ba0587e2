/*
 * Pairs a state cell with a Maker, whose one method turns a long size into a value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// A sized owner: p its size state, n what it makes from a size.
public final class SizedValueSource {
    public final StateCell p;
    public final Maker n;

    public SizedValueSource(StateCell p, Maker n) {
        this.p = p;
        this.n = n;
    }

    public interface Maker {
        Object b(long size);
    }
}
