package unnamed;

import java.util.List;

/**
 * A country's administrative-area config: its label resource and the code-to-name areas (entries
 * of the dropdown, label first shown). The statics make mutable state flows.
 */
public abstract class MapFlattener {
    public abstract List getAdministrativeAreas();

    public abstract int getLabel();

    public List getEntries() {
        return getAdministrativeAreas();
    }

    public Object getInitialState() {
        return Integer.valueOf(getLabel());
    }

    public static FlowState of(Object initial) {
        return new FlowState(initial);
    }

    public static FlowState of(boolean initial) {
        return new FlowState(Boolean.valueOf(initial));
    }
}
