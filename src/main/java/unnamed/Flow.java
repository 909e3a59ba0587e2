/*
 * A StateFlow whose value is computed again on every read from the mapper's flows; nothing is
 * cached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A flow derived from others: its value is the mapper applied to the current values of the
 * source flows. valueGetter reads that value on request.
 */
public final class Flow implements StateFlow {
    public final Object source;
    public final ListMapper mapper;
    public final ValueSupplier valueGetter;

    public Flow(Object source, ListMapper mapper) {
        this.source = source;
        this.mapper = mapper;
        // valueGetter is bound to this instance, so each call reads a freshly computed value.
        this.valueGetter = this::getValue;
    }

    @Override
    public Object getValue() {
        List values = new ArrayList();
        for (Object flow : mapper.flows) {
            // Entries that are not StateFlows go to the mapper as they are, so a constant can sit
            // among live flows.
            values.add(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : flow);
        }
        return mapper.map(values);
    }
}
