package unnamed;

import java.util.LinkedHashMap;

/** Builds a map entry by entry (Kotlin's buildMap); build() gives the finished map. */
public final class MapAccumulator extends LinkedHashMap {
    public MapAccumulator build() {
        MapAccumulator copy = new MapAccumulator();
        copy.putAll(this);
        return copy;
    }
}
