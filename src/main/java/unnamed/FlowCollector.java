/*
 * emit takes each value together with a Continuation used to resume after a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Receives the values of a flow, one emit per value (may suspend).
public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
