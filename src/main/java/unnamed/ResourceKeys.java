/*
 * All four constants refer to the same immutable empty map. Any of them can be passed where no
 * placeholder values exist.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Placeholder-value maps for StringResources: texts looked up without any values.
 */
public final class ResourceKeys {
    public static final Map NONE = Collections.emptyMap();
    public static final Map DEFAULT = NONE;
    public static final Map EMPTY_MAP = NONE;
    public static final Map EMPTY = NONE;
}
