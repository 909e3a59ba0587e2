package unnamed;

import kotlin.jvm.functions.Function1;

// A sized owner: p its size state, n what it makes from a size.
public final class a86 {
    public final StateCell p;
    public final Maker n;

    public a86(StateCell p, Maker n) {
        this.p = p;
        this.n = n;
    }

    public interface Maker {
        Object b(long size);
    }
}
