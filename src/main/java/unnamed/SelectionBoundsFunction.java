/*
 * Function over a selection state whose case id picks one of three results: case 0 wraps the state
 * in a new StateCallback, case 1 resets it, and any other id computes the selection's bounding box
 * in the caller's coordinates. The box is built from both handle positions and the cursor tops at
 * both ends of the selection, each converted to root coordinates through the layout state's
 * coordinates, and then mapped into the argument's local space.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectionBoundsFunction implements Function1 {
    /**
     * Set once at construction; only 0 and 1 have their own branch.
     */
    public final int caseId;
    public final SelectionState state;

    public SelectionBoundsFunction(final SelectionState state, final int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        final SelectionState state = this.state;
        switch (this.caseId) {
            case 0: {
                return new StateCallback(6, state);
            }
            case 1: {
                state.reset();
                return UnitValue.INSTANCE;
            }
            default: {
                // Only this branch reads the argument, which must be NodeCoordinates; cases 0 and
                // 1 ignore it.
                final NodeCoordinates coordinates = (NodeCoordinates) o;
                FlowEdge edge = state.layoutState;
                Marker result = Marker.ZERO;
                Marker bounds;
                if (edge != null) {
                    // An invalid layout state is treated as absent, which leaves the bounds at
                    // Marker.ZERO.
                    if (edge.invalid) {
                        edge = null;
                    }
                    if (edge != null) {
                        // selection packs the start offset in the high 32 bits and the end in the
                        // low 32: (3L << 32) | 7 gives start 3 and end 7, and each is then mapped
                        // to a transformed offset.
                        final long selection = state.getFieldValue().selection;
                        final int start = state.offsetMapping.toTransformed((int) (selection >> 32));
                        final int end = state.offsetMapping.toTransformed((int) (state.getFieldValue().selection & 0xffffffffL));
                        final FlowEdge startEdge = state.layoutState;
                        long endHandle = 0L;
                        NodeCoordinates startCoordinates;
                        long startHandle;
                        if (startEdge != null && (startCoordinates = startEdge.coordinates()) != null) {
                            // A handle without layout coordinates counts as packed 0, which is x
                            // and y both 0.0 because zero bits decode to 0.0f.
                            startHandle = startCoordinates.toRootOffset(state.handlePosition(true));
                        } else {
                            startHandle = 0L;
                        }
                        final FlowEdge endEdge = state.layoutState;
                        if (endEdge != null) {
                            final NodeCoordinates endCoordinates = endEdge.coordinates();
                            if (endCoordinates != null) {
                                endHandle = endCoordinates.toRootOffset(state.handlePosition(false));
                            }
                        }
                        // Offsets are packed as two float bit patterns: x in the high word, y in the low word
                        final FlowEdge startTopEdge = state.layoutState;
                        float endTop = 0.0F;
                        NodeCoordinates startTopCoordinates;
                        float startTop;
                        if (startTopEdge != null && (startTopCoordinates = startTopEdge.coordinates()) != null) {
                            final TextLayoutInfo layout = edge.layoutResult();
                            final float cursorTop = layout != null ? layout.paragraph.cursorBounds(start).top : 0.0F;
                            final int zeroBits = Float.floatToRawIntBits(0.0F);
                            // The cursor top is sent as an offset with x 0 and y the top, and only
                            // the low word, the y in root space, is kept; without a layout result
                            // the top is 0.
                            startTop = Float.intBitsToFloat((int) (startTopCoordinates.toRootOffset(Float.floatToRawIntBits(cursorTop)
                                    & 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
                        } else {
                            startTop = 0.0F;
                        }
                        final FlowEdge endTopEdge = state.layoutState;
                        if (endTopEdge != null) {
                            final NodeCoordinates endTopCoordinates = endTopEdge.coordinates();
                            if (endTopCoordinates != null) {
                                final TextLayoutInfo layout = edge.layoutResult();
                                final float cursorTop = layout != null ? layout.paragraph.cursorBounds(end).top : 0.0F;
                                endTop = Float.intBitsToFloat((int) (endTopCoordinates.toRootOffset((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(cursorTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        // left and right are the smaller and larger handle x, so a backwards
                        // selection yields the same box.
                        final int startX = (int) (startHandle >> 32);
                        final int endX = (int) (endHandle >> 32);
                        final float left = Math.min(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        final float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        final float top = Math.min(startTop, endTop);
                        final float maxY = Math.max(Float.intBitsToFloat((int) (startHandle & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endHandle & 0xffffffffL)));
                        // bottom is the lower handle y plus 25 times the density; density 2 with
                        // handle ys 100 and 140 gives 190.
                        final float bottom = edge.delegate.density.value() * 25.0F + maxY;
                        bounds = new Marker(left, top, right, bottom);
                    } else {
                        bounds = result;
                    }
                } else {
                    bounds = result;
                }
                // Returns null when there is no layout state or it has no coordinates; if either
                // set of coordinates is detached the result stays Marker.ZERO; otherwise the box's
                // top-left moves from the layout root into the argument's local space and its size
                // is kept.
                final FlowEdge current = state.layoutState;
                if (current != null) {
                    final NodeCoordinates layoutCoordinates = current.coordinates();
                    if (layoutCoordinates != null) {
                        if (layoutCoordinates.isAttached() && coordinates.isAttached()) {
                            final long topLeft = bounds.topLeft();
                            result = Coroutines.rectOf(coordinates.localPositionOf(LoadingIndicator.rootOf(layoutCoordinates), topLeft), bounds.size());
                        }
                        return result;
                    }
                }
                return null;
            }
        }
    }
}
