/*
 * Suspend-style lookup called from Java with an explicit continuation; returns the result or the
 * coroutine suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Fetches the result for a payment method as a suspend call. */
public interface ResultSource {
    Object fetch(PaymentMethodInfo method, Continuation continuation);
}
