/*
 * Records properties in a LinkedHashMap. Setting a key again replaces its value but keeps its
 * first position in the order.
 */
package unnamed;

import java.util.LinkedHashMap;

// Collects the semantics properties set on a node.
public final class SemanticsBuilder implements PropertyReceiver {
    public final LinkedHashMap properties = new LinkedHashMap();

    @Override
    public final void set(Object key, Object value) {
        this.properties.put(key, value);
    }
}
