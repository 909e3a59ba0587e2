/*
 * An async adapter taking a value and a coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Adapts a value for a view model as a suspend call. */
public interface ViewModelAdapter {
    Object adapt(Object value, Continuation continuation);
}
