/*
 * Abstract clickable modifier node that tracks at most one press interaction. notifyEnter creates
 * the press and emits it on the interaction source; notifyExit and cancelSelection remove it from
 * the source and clear it; onReset cancels it. dispatchPhase only records the size, and subclasses
 * add key handling, overlays and pointer reactions. All press state lives in pressInteraction, so
 * every path that ends a press must clear that field.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * A clickable node: its interaction source, indication, whether it is enabled, its label and role,
 * and the click handler. A press under way is recorded as an interaction on the source.
 */
public abstract class BaseLayer extends ModifierNodeBase {
    public LayoutContext interactionSource;
    public NodeConfig indication;
    public boolean enabled;
    public boolean focusable;
    public String label;
    public Callbacks role;
    public ValueSupplier handler;
    // the press interaction under way (its position), or null
    public Object pressInteraction;
    // the size the last pointer event was delivered in
    public long lastSize;

    public BaseLayer(LayoutContext interactionSource, NodeConfig indication, boolean enabled, boolean focusable, String label, Callbacks role, ValueSupplier handler) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.focusable = focusable;
        this.label = label;
        this.role = role;
        this.handler = handler;
    }

    public abstract Overlay createOverlay();

    public abstract boolean onKeyDown(KeyEvent event);

    public abstract void onKeyUp(KeyEvent event);

    /** The pointer input was cancelled: a press under way is cancelled too. */
    public void onReset() {
        cancelSelection(true);
    }

    /** Takes one pass of a pointer event; subclasses react to the changes. */
    public void dispatchPhase(PointerChanges changes, EventPass pass, long size) {
        // Subclasses that override this should call super, so that lastSize stays current.
        lastSize = size;
    }

    /** Starts a press at position. */
    public final void notifyEnter(long position, boolean delayed) {
        // A press still under way is removed first, so the source never holds two presses from
        // this node.
        if (pressInteraction != null) {
            cancelSelection(false);
        }
        // Created even without an interaction source, so the press is still tracked locally.
        pressInteraction = new HandshakeResult(position);
        if (interactionSource != null) {
            interactionSource.emit(pressInteraction);
        }
    }

    /** Ends the press at position: the press is released. */
    public final void notifyExit(long position, boolean delayed) {
        // Without a source there is nothing to remove, but the press is cleared either way.
        if (pressInteraction != null && interactionSource != null) {
            interactionSource.remove(pressInteraction);
        }
        pressInteraction = null;
    }

    /** Cancels a press under way. */
    public final void cancelSelection(boolean disposing) {
        // Same steps as notifyExit: the press leaves the source and the field is reset, so a later
        // notifyEnter starts fresh.
        if (pressInteraction != null && interactionSource != null) {
            interactionSource.remove(pressInteraction);
        }
        pressInteraction = null;
    }
}
