/*
 * Three arguments with a Continuation last, the shape Kotlin gives a suspend function of three
 * parameters.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend function of three arguments. */
public interface SuspendBody {
    Object invoke(Object first, Object second, Object third, Continuation continuation);
}
