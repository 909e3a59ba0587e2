/*
 * invoke branches on kind: only kind 4 does work, and every kind returns UnitValue.INSTANCE. The
 * one-argument constructor makes kind 0 with the parent as first.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A task bound to a scope. Kind 4 reads what its source provides (a focus node's pinnable
 * registration) into the holder.
 */
public class ScopedTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScopedTask(JobParent parent) {
        this(0, parent, null);
    }

    public ScopedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // For kind 4, first must be a LeaseHolder and second a Provider, or the casts throw.
        if (kind == 4) {
            ((LeaseHolder) first).value = ((Provider) second).get();
        }
        return UnitValue.INSTANCE;
    }
}
