/*
 * A string map filled with put; build returns this same map, so later changes stay visible.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Builds a string map in insertion order; build returns the built map (itself).
 */
public final class StringMapBuilder extends LinkedHashMap<String, String> {
    public StringMapBuilder build() {
        return this;
    }
}
