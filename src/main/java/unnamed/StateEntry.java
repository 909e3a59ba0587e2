/*
 * Keeps a copy of the restored values in their insertion order; a null map gives an empty entry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved values of one keyed piece of state.
 */
public final class StateEntry {
    public final LinkedHashMap values = new LinkedHashMap();

    public StateEntry(Map restored) {
        if (restored != null) {
            values.putAll(restored);
        }
    }
}
