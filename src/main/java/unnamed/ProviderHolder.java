/*
 * SwitchSupplier(3).get runs only on the first access to the value; later reads reuse that result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

// The executor provider, made on first use.
public final class ProviderHolder {
    public static final Lazy lazyProvider = LazyKt.lazy(() -> new SwitchSupplier(3).get());

    private ProviderHolder() {
    }
}
