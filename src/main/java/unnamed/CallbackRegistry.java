/*
 * A static ConcurrentHashMap, so threads can share it; it rejects null keys and values.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The payment sheets' error callbacks, by sheet id; shared by the whole process.
public final class CallbackRegistry {
    public static final Map callbacks = new ConcurrentHashMap();

    private CallbackRegistry() {
    }
}
