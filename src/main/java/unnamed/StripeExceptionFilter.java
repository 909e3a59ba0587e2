/*
 * A shared predicate usable as a Kotlin function: invoke answers a boxed Boolean, true only for
 * StripeException instances and false for null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Keeps the Stripe exceptions of a sequence.
public final class StripeExceptionFilter implements Function1 {
    public static final StripeExceptionFilter INSTANCE = new StripeExceptionFilter();

    @Override
    public final Object invoke(Object value) {
        return value instanceof StripeException;
    }
}
