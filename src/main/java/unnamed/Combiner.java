package unnamed;

import kotlin.jvm.functions.Function2;

// Combines two flow values; kind 2 ands two booleans.
public final class Combiner implements Function2 {
    public final int kind;
    public final byte flags;

    public Combiner(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Boolean.TRUE.equals(first) && Boolean.TRUE.equals(second);
    }
}
