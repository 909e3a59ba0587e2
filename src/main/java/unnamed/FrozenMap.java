/*
 * Freezes a snapshot of a map. The entries are copied in their iteration order, so later changes
 * to the source map don't show through.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// A read-only copy of a map (the form's autocomplete values).
public final class FrozenMap implements FormVariant {
    public final Map values;

    public FrozenMap(Map values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap(values));
    }
}
