/*
 * Exposes only the coroutine context of the scope it stands for.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The scope coroutines are launched in: the context they run with. */
public interface SessionInfo {
    CoroutineContext getCoroutineContext();
}
