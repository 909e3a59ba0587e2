/*
 * Pointer-input layer that tracks one pressed pointer as activeTarget and turns a full press and
 * release into a dispatch through handler. On the Main pass, a new press starts when
 * PointerGate.canStart allows it. While tracking, release of all pointers activates and
 * dispatches, and movement outside the node's bounds, padded up to a default size read from
 * IconStyle, cancels. On the Final pass, a consumed change from another pointer cancels, and a
 * reset drops any tracked press.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public class SelectionLayer extends BaseLayer {

    /**
     * Pointer whose press started the current gesture; null when no gesture is tracked.
     */
    public PointerTarget activeTarget;

    public SelectionLayer(LayoutContext context, NodeConfig config, boolean clickable, boolean focusable,
        String name, Callbacks callbacks, ValueSupplier extra) {
        super(context, config, clickable, focusable, name, callbacks, extra);
    }

    @Override
    public final Overlay createOverlay() {
        return null;
    }

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        // Returning false leaves key-down unhandled here; only key-up dispatches.
        return false;
    }

    @Override
    public final void onKeyUp(KeyEvent event) {
        handler.dispatch();
    }

    @Override
    public final void onReset() {
        super.onReset();
        // A reset cancels any gesture in progress, clearing activeTarget before cancelSelection
        // runs.
        PointerTarget target = activeTarget;
        if (target != null) {
            activeTarget = null;
            cancelSelection(false);
        }
    }

    @Override
    public final void dispatchPhase(PointerChanges changes, EventPass pass, long size) {
        super.dispatchPhase(changes, pass, size);
        if (pass == EventPass.Main) {
            PointerTarget target = activeTarget;
            if (target != null) {
                List details = changes.targets;
                // Any pointer that is still pressed ends this loop with a return. Falling
                // through means every pointer has been released, and targets must then be non-empty
                // because element 0 is activated.
                for (int i = 0, count = details.size(); i < count; i++) {
                    if (PointerUtils.isPressed((PointerTarget) details.get(i))) {
                        IconStyle style = (IconStyle) CompositionLocalReader.get(this, TimeSourceKey.ICON_STYLE_KEY);
                        // slot is a packed size that density converts to pixels; in dims the high
                        // 32 bits hold the width and the low 32 the height, as float bits.
                        long slot = style.getDefaultSize();

                        DensityScale density = LayoutRoot.rootOf(this).density;
                        long dims = density.toPixels(slot);
                        float width = Float.intBitsToFloat((int) (dims >> 32));
                        float height = Float.intBitsToFloat((int) (dims & 0xFFFFFFFFL));

                        // The node size packs the integer width in the high 32 bits and the height
                        // in the low 32.
                        float parentWidth = (float) ((int) (size >> 32));
                        float parentHeight = (float) ((int) (size & 0xFFFFFFFFL));

                        // Half of the amount by which the touch target exceeds the node, never negative
                        float padX = Math.max(0.0f, width - parentWidth);
                        float padY = Math.max(0.0f, height - parentHeight);
                        padX /= 2.0f;
                        padY /= 2.0f;

                        // Packs padX high and padY low as float bits, the same layout as dims; for
                        // example, a 48×48 px target on a 40×30 node gives padX 4 and padY 9.
                        long padding = ((long)Float.floatToRawIntBits(padY) & 4294967295L) | ((long)Float.floatToRawIntBits(padX) << 32);

                        int count2 = details.size();
                        for (int j = 0; j < count2; j++) {
                            PointerTarget item = (PointerTarget) details.get(j);
                            // Cancels if any change is consumed or isOutOfBounds reports true for the
                            // padded bounds. Otherwise activeTarget is left set.
                            if (item.isConsumed() || PointerUtils.isOutOfBounds(item, size, padding)) {
                                activeTarget = null;
                                cancelSelection(false);
                                return;
                            }
                        }
                        // A pointer that is still down with all changes inside the padded bounds
                        // keeps the gesture alive until a later event.
                        return;
                    }
                }
                ((PointerTarget) details.get(0)).activate();
                // On release, notifyExit and dispatch run only when enabled, but activeTarget is
                // cleared either way.
                if (enabled) {
                    notifyExit(target.position, false);
                    handler.dispatch();
                }
                activeTarget = null;
            } else if (PointerGate.canStart(changes, true)) {
                PointerTarget first = (PointerTarget) changes.targets.get(0);
                first.activate();
                activeTarget = first;
                if (enabled) {
                    notifyEnter(first.position, false);
                }
            }
        } else if (pass == EventPass.Final) {
            PointerTarget target = activeTarget;
            if (target != null) {
                List details = changes.targets;
                for (int i = 0, count = details.size(); i < count; i++) {
                    PointerTarget item = (PointerTarget) details.get(i);
                    // Only a consumed change from a different pointer cancels on this pass; the
                    // tracked pointer being consumed has no effect here.
                    if (item.isConsumed() && item != target) {
                        activeTarget = null;
                        cancelSelection(false);
                        return;
                    }
                }
            }
        }
    }
}
