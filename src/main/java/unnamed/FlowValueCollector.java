/*
 * Receives each emitted value through n, together with the caller's coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Collects the values a flow emits; n is emit. */
public interface FlowValueCollector {
    Object n(Object value, Continuation continuation);
}
