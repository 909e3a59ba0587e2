/*
 * The continuation is passed explicitly, which is how a Kotlin suspend function looks from Java.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** One step of a suspending pipeline, resumed with the previous step's value. */
public interface AsyncStep {
    Object resume(Object value, Continuation continuation);
}
