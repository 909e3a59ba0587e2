/*
 * Implementers provide one entry point taking a long, with the Continuation passed last.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspend call taking a long, re-entered by SuspendContinuation. */
public interface SuspendCallOwner {
    Object F(long value, Continuation continuation);
}
