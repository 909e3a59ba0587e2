/*
 * Merges incoming field values over the current ones and republishes them. The form constructor
 * seeds the state from the given values. prepare builds the merged map, and buildUpdate stores it,
 * passes any country change to the controller and rebuilds the visible entries. currentParams is
 * the running total of values, guarded by its own monitor. state, primaryState and secondaryState
 * are the flows that readers observe.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An address form's fields: the raw values by identifier, the country element, and whether
 * errors are shown. state holds each shown field's entry; fields set HIDDEN are left out.
 * Its second role (the five-value constructor) is a compose modifier element that keeps the
 * values it was made with; the form members are then unset.
 */
public final class SessionImpl implements SessionDelegate, Modifier2 {
    public final FlowValue state;
    public final FieldSpecs scope;
    public final CurrentValueFlow primaryState;
    public final FlowValue secondaryState;
    public final StateSlot pendingParams = new StateSlot();
    /**
     * The merged values so far; buildUpdate replaces its contents while holding this map's
     * monitor.
     */
    public final LinkedHashMap currentParams = new LinkedHashMap();
    public final NameMode phoneMode;
    public final NameMode emailMode;
    public final NameMode nameMode;
    public final SessionConfig timingPolicy;
    public final ProgressState retryPolicy;
    public final boolean value;
    public final boolean autoReconnect;
    public final LayoutContext byteOrder;

    public SessionImpl(SessionConfig timingPolicy, ProgressState retryPolicy, boolean value, boolean autoReconnect, LayoutContext byteOrder) {
        this.timingPolicy = timingPolicy;
        this.retryPolicy = retryPolicy;
        this.value = value;
        this.autoReconnect = autoReconnect;
        this.byteOrder = byteOrder;
        this.state = null;
        this.scope = null;
        this.primaryState = null;
        this.secondaryState = null;
        this.phoneMode = null;
        this.emailMode = null;
        this.nameMode = null;
    }

    public SessionImpl(Map values, FieldSpecs scope, NameMode phoneMode, NameMode emailMode, NameMode nameMode) {
        this.scope = scope;
        this.phoneMode = phoneMode;
        this.emailMode = emailMode;
        this.nameMode = nameMode;
        this.timingPolicy = null;
        this.retryPolicy = null;
        this.value = false;
        this.autoReconnect = false;
        this.byteOrder = null;
        // Starts empty; the buildUpdate call at the end of the constructor fills it.
        this.state = new FlowValue(new LinkedHashMap());
        // Shares the controller's text flow rather than keeping a copy of its own.
        this.primaryState = scope.controller.textFlow;
        // Errors stay hidden until setFlag is called with true.
        this.secondaryState = new FlowValue(Boolean.FALSE);
        // currentParams is still empty at this point, so the merged map equals the given values.
        buildUpdate(values, prepare(values, this.currentParams));
    }

    // Whether the fields show their errors.
    public final void setFlag(boolean z) {
        this.secondaryState.update(null, Boolean.valueOf(z));
    }

    // The current values with the given ones laid over them.
    public final Map prepare(Map map, Map current) {
        // Copies current first so that values in map win on a shared key; for example, current
        // {name: A, city: B} with map {name: C} gives {name: C, city: B}.
        LinkedHashMap merged = new LinkedHashMap(current);
        merged.putAll(map);
        return merged;
    }

    // Takes the merged values as current, selects their country and republishes the entries.
    public final ParamUpdate buildUpdate(Map map, Map merged) {
        // The clear and the refill both happen under the map's monitor, so other code synchronized
        // on it cannot see the map emptied or half refilled.
        synchronized (this.currentParams) {
            this.currentParams.clear();
            this.currentParams.putAll(merged);
        }
        // Checks map, not merged, so the country is selected again only when this update carries
        // one.
        if (map.containsKey(ContentSource.COUNTRY)) {
            this.scope.controller.select((String) map.get(ContentSource.COUNTRY));
        }
        LinkedHashMap entries = new LinkedHashMap();
        for (Object e : merged.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            Object key = entry.getKey();
            // A hidden field stays in currentParams but gets no entry, so it is not shown.
            if ((key.equals(ContentSource.PHONE) && this.phoneMode == NameMode.HIDDEN)
                    || (key.equals(ContentSource.EMAIL) && this.emailMode == NameMode.HIDDEN)
                    || (key.equals(ContentSource.NAME) && this.nameMode == NameMode.HIDDEN)) {
                continue;
            }
            String value = (String) entry.getValue();
            // The flag is true only for a non-null value with at least one character; the raw
            // value, null included, is kept in the entry.
            entries.put(key, new ContentRequest(value != null && !value.isEmpty(), value));
        }
        // A new entries map is published on every update rather than the old one being edited in
        // place.
        this.state.update(null, entries);
        // Returns both the incoming values and the merged result.
        return new ParamUpdate(map, merged);
    }
}
