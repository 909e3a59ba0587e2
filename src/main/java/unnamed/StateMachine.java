/*
 * Single-method interface: resume runs the machine with the continuation it should continue
 * through.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A state machine stepped by its continuation. */
public interface StateMachine {
    Object resume(Continuation continuation);
}
