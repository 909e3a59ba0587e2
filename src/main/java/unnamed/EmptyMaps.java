/*
 * Exposes Collections.emptyMap() as a shared constant; any put throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

// The shared empty map.
public final class EmptyMaps {
    public static final Map instance = Collections.emptyMap();

    private EmptyMaps() {
    }
}
