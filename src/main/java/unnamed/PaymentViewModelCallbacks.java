/*
 * Translates drag gestures into SelectionState updates. A drag start fixes an anchor from the
 * current position and resets the accumulated offset. Each drag adds to that offset and sets the
 * position to anchor plus offset. When the resulting collapsed span differs from the current
 * selection end, it may notify the listener, emits an adjusted selection and records a pending
 * placement. Both handlers stop early when no layout is available. Clearing and resetting both
 * null out the mode and position.
 */
package unnamed;

public final class PaymentViewModelCallbacks implements SelectionCallbacks {

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    public final SelectionState viewModel;

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public PaymentViewModelCallbacks(final SelectionState viewModel) {
        super();
        this.viewModel = viewModel;
    }

    // -------------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------------

    @Override
    public void onDragStart(final long startPosition, final TypedPolicy clock) {
        SelectionState vm = this.viewModel;
        // Takes the current position, converted to a long, which the layout then maps to an
        // offset.
        long pos = Positions.toLong(vm.currentPosition(true));
        FlowSource flow = vm.layout;
        if (flow == null) {
            return;
        }
        Layout layout = flow.textLayout();
        if (layout == null) {
            return;
        }
        // Stores the anchor that every later onDrag adds its accumulated offset to.
        vm.anchor = layout.getOffset(pos);
        HandshakeResult target = new HandshakeResult(vm.anchor);
        MutableRef specRef = vm.position;
        specRef.setValue(target);
        // Resets the offset so that the deltas of this gesture are measured from the new anchor.
        vm.dragOffset = 0L;
        // Switches to cursor mode before recomputing the selection with updateSelection(false).
        vm.mode.setValue(SizeMode.Cursor);
        vm.updateSelection(false);
    }

    @Override
    public void onDrag(final long delta) {
        SelectionState vm = this.viewModel;
        // The delta is accumulated before the layout check, so deltas that arrive while no layout
        // exists still count toward later positions.
        vm.dragOffset = HandshakeResult.plus(vm.dragOffset, delta);
        FlowSource flow = vm.layout;
        if (flow == null) {
            return;
        }
        Layout layout = flow.textLayout();
        if (layout == null) {
            return;
        }
        // The new position is the anchor combined with the total drag offset through
        // HandshakeResult.plus.
        long cur = HandshakeResult.plus(vm.anchor, vm.dragOffset);
        HandshakeResult target = new HandshakeResult(cur);
        MutableRef specRef = vm.position;
        specRef.setValue(target);

        BoundsProvider bounds = vm.bounds;
        HandshakeResult rawOffset = vm.currentOffset();
        rawOffset.getClass();
        // Maps the current offset to a placement, then to an index. Using the index twice gives a
        // collapsed span.
        long byOffset = layout.placementFor(rawOffset.packed, true);
        int idx = bounds.toIndex(byOffset);
        long span = Drawables.of(idx, idx);

        // Acts only when the span differs from the current selection end, so repeated drags over
        // the same index emit nothing.
        if (!TextPlacement.sameAs(span, vm.selection().end)) {
            FlowSource vFlow = vm.layout;
            // The listener is notified only when there is no layout or the layout is focused.
            if (vFlow == null || (Boolean) vFlow.focused.getValue()) {
                ChangeListener listener = vm.listener;
                if (listener != null) {
                    listener.onChange(9);
                }
            }
            // The selection start is kept and combined with the new span through
            // SelectionState.adjust before being emitted.
            MarkdownSpan xlated = SelectionState.adjust(vm.selection().start, span);
            vm.callback.emit(xlated);
            // Remembers the span that was emitted.
            vm.pendingPlacement = new TextPlacement(span);
        }
    }

    /**
     * Drag end leaves the mode, position and offset as they were.
     */
    @Override
    public void onDragEnd() {
    }

    /**
     * Cancel also leaves the state unchanged; clearState and resetState are what null it out.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void clearState() {
        SelectionState vm = this.viewModel;
        vm.mode.setValue(null);
        vm.position.setValue(null);
    }

    /**
     * Does the same as clearState.
     */
    @Override
    public void resetState() {
        SelectionState vm = this.viewModel;
        vm.mode.setValue(null);
        vm.position.setValue(null);
    }
}
