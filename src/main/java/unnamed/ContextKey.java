/*
 * Keys compare by identity, so two ContextKey(3) instances are different keys despite the same
 * kind.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Key of an element of a coroutine context. */
public final class ContextKey implements CoroutineContext.Key {
    public final int kind;

    public ContextKey(int kind) {
        this.kind = kind;
    }
}
