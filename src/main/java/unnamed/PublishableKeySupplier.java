/*
 * Supplies state.n of the wrapped ApiConfiguration$State on each get(); kind is stored but get()
 * does not read it.
 */
package unnamed;

import com.stripe.android.core.ApiConfiguration$State;

/** Gives the publishable key of an API configuration. */
public final class PublishableKeySupplier implements Supplier {
    public final ApiConfiguration$State state;
    public final int kind;

    public PublishableKeySupplier(ApiConfiguration$State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return this.state.n;
    }
}
