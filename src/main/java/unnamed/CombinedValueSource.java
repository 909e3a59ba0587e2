/*
 * Gathers the current values of several sources into one list, one entry per source, in array
 * order.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Kind 5: combines several sources; its value lists their values in order.
 */
public final class CombinedValueSource implements LatestValueSource {
    public final int kind;
    public final LatestValueSource[] sources;
    public final Object owner;

    public CombinedValueSource(int kind, LatestValueSource[] sources, Object owner) {
        this.kind = kind;
        this.sources = sources;
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        // A new list is built on every call and sized to the source count. An empty sources array
        // gives an empty list.
        ArrayList<Object> values = new ArrayList<>(sources.length);
        for (LatestValueSource source : sources) {
            values.add(source.getValue());
        }
        return values;
    }
}
