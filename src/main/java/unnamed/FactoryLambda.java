/*
 * invoke delegates to value.get() on every call, so all callers share the single value the
 * LazyValue makes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A factory function over a lazy value: each call hands out that value, made on the first call. */
public final class FactoryLambda implements Function0 {
    public final int kind;
    public final LazyValue value;

    public FactoryLambda(int kind, LazyValue value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value.get();
    }
}
