package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspend call taking a long, re-entered by SuspendContinuation. */
public interface db4 {
    Object F(long value, Continuation continuation);
}
