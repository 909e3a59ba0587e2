/*
 * One suspend-style step taking three untyped arguments plus the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Runs a child step as a suspend call. */
public interface ChildRunner {
    Object run(Object first, Object second, Object third, Continuation continuation);
}
