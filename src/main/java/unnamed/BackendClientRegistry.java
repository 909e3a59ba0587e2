/*
 * Concurrent map from backend name to backend.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The transport backends by name.
public final class BackendClientRegistry {
    public final Map backends = new ConcurrentHashMap();

    /**
     * Registering a second backend under the same name replaces the first; ConcurrentHashMap
     * throws NullPointerException for a null name.
     */
    public final void register(BackendClient backend) {
        this.backends.put(backend.name(), backend);
    }

    /**
     * An unknown name returns null.
     */
    public final BackendClient get(String name) {
        return (BackendClient) this.backends.get(name);
    }
}
