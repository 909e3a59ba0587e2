package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Builds a map in insertion order.
public final class MapBuilder {
    public final LinkedHashMap map = new LinkedHashMap();

    public final MapBuilder put(String key, Object value) {
        this.map.put(key, value);
        return this;
    }

    public final Map build() {
        return this.map;
    }
}
