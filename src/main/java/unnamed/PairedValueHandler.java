/*
 * Interface for a suspend call that takes two packed long values.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Handles a pair of packed long values as a suspend call. */
public interface PairedValueHandler {
    Object handle(long first, long second, Continuation continuation);
}
