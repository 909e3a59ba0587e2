/*
 * Hands out one SessionInfo per owner, made on the first request and cached weakly, so the entry
 * can go once the owner is unreachable.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// The coroutine scope of a view model: one per owner, kept while the owner lives.
public final class ScopeUtils {
    private static final Map SCOPES = new WeakHashMap();

    private ScopeUtils() {
    }

    /**
     * Synchronized because WeakHashMap isn't thread-safe, so racing callers still get the same
     * scope.
     */
    public static synchronized SessionInfo scopeOf(Object owner) {
        SessionInfo scope = (SessionInfo) SCOPES.get(owner);
        if (scope == null) {
            final CoroutineContext context = EmptyCoroutineContext.INSTANCE;
            scope = () -> context;
            SCOPES.put(owner, scope);
        }
        return scope;
    }
}
