/*
 * Holds a mutable position and measure result, and reads int values keyed by DispatchHolder from
 * that result's attributes.
 */
package unnamed;

import java.util.Map;

/** The lookahead delegate of a coordinator: its own position and measure result. */
public class DelegateElement implements MeasuredElement {
    public long position;
    public ScreenLayer measureResult;

    public final ScreenLayer result() {
        return measureResult;
    }

    @Override
    public final int lineValue(DispatchHolder key) {
        // Integer.MIN_VALUE marks absence: no result, no attribute map or no entry for key all
        // give it, so a stored 0 stays distinguishable.
        Map lines = measureResult == null ? null : measureResult.getAttributes();
        Object value = lines == null ? null : lines.get(key);
        return value == null ? Integer.MIN_VALUE : ((Number) value).intValue();
    }
}
