/*
 * The static load only forwards to the instance method and returns its result as is, which in
 * Kotlin's suspend convention may be the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Loads a value as a suspend call; LoadContinuation re-enters it on resume. */
public interface Loader {
    Object load(Object key, Continuation continuation);

    static Object load(Loader loader, Object key, Continuation continuation) {
        return loader.load(key, continuation);
    }
}
