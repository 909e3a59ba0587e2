/*
 * Small functions picked by kind. Kinds 14 and 15 act on a ProxyRouteManager: one resets its
 * routes, the other reads its closed flag under its lock. Kind 16 adds 10000 to a number, 19 reads
 * a JSON object's "id", and every other kind, not only 17 and 18, formats a byte as two hex
 * digits. handle calls invoke and drops the result.
 */
package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Small functions of the device identity, picked by kind: 14 resets a control client's routes
 * (its network changed), 15 tells whether a control client can still be used, 16 gives the
 * earliest start of the next binding recovery after one that started at the given time (10 s
 * apart), 17 and 18 write a byte as two lowercase hex digits, 19 gives a node's id.
 */
public final class IndexedFunction implements Function1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 14:
                ((ProxyRouteManager) value).resetRoutes();
                return UnitValue.INSTANCE;
            case 15:
                ProxyRouteManager manager = (ProxyRouteManager) value;
                synchronized (manager.lock) {
                    // closed is read while holding manager.lock, so the check sees writes made
                    // under that same lock. The result is true while the manager is not closed.
                    return !manager.closed;
                }
            case 16:
                // Adds a fixed 10000. For example, a start of 5000 gives 15000.
                return ((Number) value).longValue() + 10000L;
            case 19:
                // optString gives an empty string when "id" is missing rather than throwing.
                return ((org.json.JSONObject) value).optString("id");
            default:
                // Masking with 0xff makes a negative byte non-negative. For example, -1 gives "ff"
                // and 10 gives "0a".
                return String.format(Locale.ROOT, "%02x", ((Number) value).byteValue() & 0xff);
        }
    }

    // The gate's refresh handler entry point.
    public final void handle(Object target) {
        invoke(target);
    }
}
