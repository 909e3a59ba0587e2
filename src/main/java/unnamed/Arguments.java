/*
 * Keeps the map it is given as is, and get reads straight from that map by name.
 */
package unnamed;

import java.util.Map;

/** Named arguments handed to a screen, read by name. */
public final class Arguments {
    public final Map<String, Object> values;

    public Arguments(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String name) {
        return values.get(name);
    }
}
