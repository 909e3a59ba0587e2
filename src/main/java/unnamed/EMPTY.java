/*
 * One shared, unmodifiable empty map; calling put on INSTANCE throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty map of alignment lines. */
public final class EMPTY {
    public static final Map INSTANCE = Collections.emptyMap();

    private EMPTY() {
    }
}
