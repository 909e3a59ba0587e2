/*
 * Presents a fixed array of sources as one state value, and rebuilds the list on every getValue
 * call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Combines flows: its value is the list of their current values, in order. */
public final class ArrayCombiner implements StateFlow {
    public final FlowSource[] sources;

    public ArrayCombiner(FlowSource[] sources, int capacity) {
        this.sources = sources;
    }

    @Override
    public Object getValue() {
        List values = new ArrayList(sources.length);
        for (FlowSource source : sources) {
            // A source that is not a StateFlow goes into the list as the object itself; the list
            // keeps the array's order.
            values.add(source instanceof StateFlow ? ((StateFlow) source).getValue() : source);
        }
        return values;
    }
}
