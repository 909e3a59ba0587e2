package unnamed;

import kotlin.coroutines.Continuation;

/** Collects the values a flow emits; n is emit. */
public interface am2 {
    Object n(Object value, Continuation continuation);
}
