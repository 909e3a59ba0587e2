/*
 * Keeps, for one owner node, a map of integer values keyed by DispatchHolder, which refresh
 * gathers from the node's children and its own layout. propagateValue carries a value found on a
 * descendant layout up the parent chain to the owner, translating its position at each step, then
 * rounds it and merges it into the map. The mode field decides whether positions and stored values
 * come from each layout itself or from its delegate. The dirty flags drive markDirty, which
 * requests remeasure or relayout up to the root, and updateParentState, which finds the nearest
 * flagged state.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LayoutState {
    public final OwnerNode owner;
    /**
     * Maps each DispatchHolder key to an Integer; refresh rebuilds it and propagateValue merges
     * into it.
     */
    public final HashMap values;
    /**
     * 0 reads positions and values from each ConnectionEngine directly; any other value goes
     * through the layout's delegate, which must then be non-null.
     */
    public final int mode;
    public boolean dirty;
    public boolean needsMeasure;
    public boolean needsLayoutX;
    public boolean needsLayoutY;
    public boolean needsRedraw;
    public boolean needsInvalidate;
    public OwnerNode parentState;
    // The text role: what a text node lays out, and the intrinsics measured for it.
    public AnnotatedText text;
    public TextStyleConfig style;
    public java.util.List placeholders;
    public int maxLines = Integer.MAX_VALUE;
    public boolean softWrap = true;
    public int overflow = 1;
    public Object density;
    public Object fontResolver;
    public RequestBuilder layoutIntrinsics;
    public Object intrinsicsDirection;

    public LayoutState(OwnerNode owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        // Starts dirty, so the map counts as stale until the first refresh.
        this.dirty = true;
        this.values = new HashMap();
    }

    // Walks up from the given layout to the owner's layout, translating the value on the way,
    // then merges the rounded result into the stored values.
    public static final void propagateValue(LayoutState state, DispatchHolder key, int initialValue, ConnectionEngine startingLayout) {
        HashMap map = state.values;
        float start = initialValue;
        // The value is packed into both halves of a position
        long highBits = (long) Float.floatToRawIntBits(start) << 32;
        long lowBits = Float.floatToRawIntBits(start) & 0xFFFFFFFFL;
        ConnectionEngine currentLayout = startingLayout;
        while (true) {
            long position = highBits | lowBits;
            while (true) {
                switch (state.mode) {
                    case 0: {
                        // Mode 0 maps the position through the layer's matrix only when it is not
                        // the identity, then adds the layout's offset.
                        LayerHandle layer = currentLayout.layer;
                        if (layer != null) {
                            MatrixLayer matrixLayer = (MatrixLayer) layer;
                            float[] matrix = matrixLayer.matrix();
                            if (!matrixLayer.isIdentity) {
                                position = MatrixMath.map(position, matrix);
                            }
                        }
                        position = Offsets.plus(position, currentLayout.offset);
                        break;
                    }
                    default: {
                        DelegateElement delegate = currentLayout.delegate();
                        if (delegate == null) {
                            throw null;
                        }
                        long delegatePosition = delegate.position;
                        // The delegate's position holds each coordinate as an int in one half;
                        // each is widened to float and its bits repacked before shift combines it
                        // with the running position.
                        long highPart = Float.floatToRawIntBits((int) (delegatePosition >> 32));
                        position = HandshakeResult.shift(Float.floatToRawIntBits((int) (delegatePosition & 0xFFFFFFFFL)) & 0xFFFFFFFFL | highPart << 32, position);
                        break;
                    }
                }
                // The step to the parent comes after the translation, so the starting layout's own
                // translation is always applied; a null parent before reaching the owner throws.
                currentLayout = currentLayout.parent;
                if (currentLayout == null) {
                    throw null;
                }
                if (!currentLayout.equals(state.owner.engine())) {
                    // An intermediate layout that already stores the key replaces the running
                    // value, and the outer loop repacks that value and resumes translating from
                    // that layout.
                    if (state.valuesOf(currentLayout).containsKey(key)) {
                        // Restart from the value this layout already holds for the key
                        float layoutValue = state.valueOf(currentLayout, key);
                        highBits = (long) Float.floatToRawIntBits(layoutValue) << 32;
                        lowBits = Float.floatToRawIntBits(layoutValue) & 0xFFFFFFFFL;
                        break;
                    }
                    // Otherwise the translated position is carried on to the next parent
                    // unchanged.
                    continue;
                }

                // For a non-null key the low half of the packed position is read.
                float currentValue = key instanceof DispatchHolder
                    ? Float.intBitsToFloat((int) (position & 0xFFFFFFFFL))
                    : Float.intBitsToFloat((int) (position >> 32));

                // For example, 12.5f rounds to 13 and -2.5f rounds to -2.
                int roundedValue = Math.round(currentValue);
                // A key already present, for example from another child, is combined through its
                // callback, with the stored value first and the new one second; the callback's
                // result replaces the entry.
                if (map.containsKey(key)) {
                    int intValue = ((Number) MapUtils.getValue(key, map)).intValue();
                    DispatchHolder defaultHolder = DispatchHolders.DEFAULT;
                    roundedValue = ((Number) key.callback.merge(intValue, roundedValue)).intValue();
                }
                map.put(key, roundedValue);
                return;
            }
        }
    }

    /**
     * Returns the stored values map from the layout itself in mode 0 and from its delegate
     * otherwise; a missing delegate throws NullPointerException.
     */
    public final Map valuesOf(ConnectionEngine layout) {
        switch (mode) {
            case 0:
                return layout.result().values();
            default:
                DelegateElement delegate = layout.delegate();
                if (delegate == null) {
                    throw null;
                }
                return delegate.result().values();
        }
    }

    /**
     * Reads one key's value using the same mode rule as valuesOf.
     */
    public final int valueOf(ConnectionEngine layout, DispatchHolder key) {
        switch (mode) {
            case 0:
                return layout.lineValue(key);
            default:
                MeasuredElement element = layout.delegate();
                if (element == null) {
                    throw null;
                }
                return element.lineValue(key);
        }
    }

    /**
     * Only needsMeasure, needsLayoutY, needsRedraw and needsInvalidate count here, so needsLayoutX
     * set on its own leaves this false.
     */
    public final boolean hasDirtyFlags() {
        if (needsMeasure || needsLayoutY || needsRedraw || needsInvalidate) {
            return true;
        }
        return false;
    }

    public final boolean hasParentState() {
        // parentState is recomputed before the check, so the answer reflects the current flags.
        updateParentState();
        if (parentState != null) {
            return true;
        }
        return false;
    }

    public final void markDirty() {
        dirty = true;
        OwnerNode node = owner;
        OwnerNode parent = node.parentNode();
        // At the root only the dirty flag is set: no requests are made and the recursion stops.
        if (parent == null) {
            return;
        }
        // needsMeasure takes precedence, so when both kinds of flag are set the parent is
        // remeasured rather than relaid out.
        if (needsMeasure) {
            parent.requestRemeasure();
        } else if (needsLayoutY || needsLayoutX) {
            parent.requestLayout();
        }
        // needsRedraw and needsInvalidate act on the owner itself, not on the parent.
        if (needsRedraw) {
            node.requestRemeasure();
        }
        if (needsInvalidate) {
            node.requestLayout();
        }
        // Recurses into each ancestor's state, so every ancestor up to the root is marked dirty
        // and issues requests for its own flags.
        parent.layoutState().markDirty();
    }

    public final void refresh() {
        HashMap map = values;
        // Clearing first drops keys that no child produces any more.
        map.clear();
        ChildVisitor visitor = new ChildVisitor(0, this);
        OwnerNode node = owner;
        // Children are visited before the owner's own values are copied in, so for a key present
        // in both, the owner layout's value overwrites the child's.
        node.visitChildren(visitor);
        Map initialValues = valuesOf(node.engine());
        map.putAll(initialValues);
        dirty = false;
    }

    public final void updateParentState() {
        boolean dirtyFlags = hasDirtyFlags();
        OwnerNode node = owner;
        // A state with its own flags takes its owner node as parentState; otherwise it inherits
        // from the parent node's state.
        if (!dirtyFlags) {
            OwnerNode parent = node.parentNode();
            if (parent == null) {
                return;
            }
            // The parent's cached parentState is used only while that node still has flags.
            node = parent.layoutState().parentState;
            if (node == null || !node.layoutState().hasDirtyFlags()) {
                OwnerNode previous = this.parentState;
                // With no previous result, or one that still has flags, the existing parentState
                // is kept unchanged.
                if (previous == null || previous.layoutState().hasDirtyFlags()) {
                    return;
                }
                // The previous result has gone stale, so its parent's state is recomputed first,
                // and that state's fresh parentState, or null, is taken.
                OwnerNode previousParent = previous.parentNode();
                if (previousParent != null) {
                    LayoutState parentLayoutState = previousParent.layoutState();
                    if (parentLayoutState != null) {
                        parentLayoutState.updateParentState();
                    }
                }
                OwnerNode currentParent = previous.parentNode();
                if (currentParent != null) {
                    LayoutState parentLayoutState = currentParent.layoutState();
                    if (parentLayoutState != null) {
                        node = parentLayoutState.parentState;
                    } else {
                        node = null;
                    }
                } else {
                    node = null;
                }
            }
        }
        this.parentState = node;
    }

    /** Measures the text's intrinsics again when there are none yet or the layout direction changed. */
    public final void updateIntrinsics(Object direction) {
        // The direction is compared by reference, so an equal but distinct object triggers a new
        // measurement.
        if (layoutIntrinsics != null && direction == intrinsicsDirection) {
            return;
        }
        android.text.TextPaint paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        // fontSize holds float bits in its low 32 bits; a missing style, or a size at or below
        // zero, leaves the paint's default text size.
        float size = style == null ? 0.0f : Float.intBitsToFloat((int) style.fontSize);
        if (size > 0.0f) {
            paint.setTextSize(size);
        }
        // The paragraph intrinsics (RequestBuilder kind 13) of the text in this paint.
        layoutIntrinsics = new RequestBuilder(13);
        // A null text is measured as an empty string, and only the maximum intrinsic width is
        // filled in here.
        layoutIntrinsics.intrinsicMaxWidth = android.text.Layout.getDesiredWidth(text == null ? "" : text.content, paint);
        intrinsicsDirection = direction;
    }
}
