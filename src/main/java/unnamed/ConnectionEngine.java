/*
 * Coordinators form a chain through parent, and invalidate climbs that chain to the nearest
 * coordinator that has a layer. applyToken keeps only the most recently posted change by matching
 * it against pendingToken.
 */
package unnamed;

import java.util.Map;

/** A node coordinator: one measured and placed layer of a layout node, linked to the one that wraps it. */
public class ConnectionEngine {
    public ConnectionEngine parent;
    public LayerHandle layer;
    // position within the parent, x in the high 32 bits and y in the low 32
    public long offset;
    public DelegateElement lookahead;
    public ScreenLayer measureResult;
    public ModifierNode node;
    public boolean invalidated;
    // a state change waiting to be applied, and its value
    public StateToken pendingToken;
    public Object pendingValue;
    public Object appliedValue;

    public final DelegateElement delegate() {
        return lookahead;
    }

    public final ModifierNode getNode() {
        return node;
    }

    public final ScreenLayer result() {
        return measureResult;
    }

    /** The position of an alignment line measured by this coordinator, or Integer.MIN_VALUE when it has none. */
    public final int lineValue(DispatchHolder key) {
        Map lines = measureResult == null ? null : measureResult.getAttributes();
        Object value = lines == null ? null : lines.get(key);
        // A line at 42 gives 42, while a missing measure result, a missing lines map or a missing
        // entry all give Integer.MIN_VALUE.
        return value == null ? Integer.MIN_VALUE : ((Number) value).intValue();
    }

    /** Marks this coordinator for redrawing: its layer when it has one, else the one that wraps it. */
    public final void invalidate() {
        if (layer != null) {
            layer.invalidate();
        } else if (parent != null) {
            parent.invalidate();
        } else {
            // At the top of the chain with no layer, the request is only recorded in the
            // invalidated flag.
            invalidated = true;
        }
    }

    /** Applies value if token is still the pending change; a later change has replaced an older token. */
    public final void applyToken(StateToken token, Object value) {
        // Tokens are compared by identity, so an older token, or any token after pendingToken has
        // been cleared, is ignored.
        if (token != pendingToken) {
            return;
        }
        pendingToken = null;
        pendingValue = null;
        appliedValue = value;
        // The redraw request goes out only after appliedValue has been stored.
        invalidate();
    }
}
