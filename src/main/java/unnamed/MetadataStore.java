/*
 * An in-memory map from bin to account ranges, with synchronized access.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Card account ranges stored by bin prefix; kind 0 is the in-memory store.
public final class MetadataStore {
    public final int kind;
    public final Map ranges = new LinkedHashMap();

    public MetadataStore(int kind) {
        this.kind = kind;
    }

    public final synchronized void save(String bin, Object accountRanges) {
        // Saving the same bin again replaces its ranges but keeps the key's original insertion
        // position.
        this.ranges.put(bin, accountRanges);
    }

    public final synchronized Object get(String bin) {
        return this.ranges.get(bin);
    }
}
