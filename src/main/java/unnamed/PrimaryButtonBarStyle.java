/*
 * Sheet content for a bar anchored to the primary button, built around one SheetState. Fixed
 * values are set once in the constructor: visible, dismissible, peek height 20 and elevation 16.
 * The state flows are built from the holder or from flags, close cancels the holder's job, and
 * Content draws the bar through Components.sheetBar.
 */
package unnamed;

import com.zenleria.vpn_connect_world.website.R;

import java.io.Closeable;

public final class PrimaryButtonBarStyle implements SheetContent, Closeable {
    public final SheetState stateHolder;
    public final boolean visible;
    public final SettableStateFlow offsetFlow;
    public final boolean dismissible;
    public final float peekHeight;
    public final float elevation;
    public final AnchorMode anchor;

    public PrimaryButtonBarStyle(SheetState sheetState) {
        this.stateHolder = sheetState;
        // Starts from a TopBarState built with true and null; nothing in this class changes it
        // afterwards.
        this.offsetFlow = new SettableStateFlow(new TopBarState(true, null));
        this.dismissible = true;
        this.peekHeight = (float) 20;
        this.elevation = (float) 16;
        this.anchor = AnchorMode.PrimaryButtonAnchored;
        this.visible = true;
    }

    public final float getPeekHeight() {
        return this.peekHeight;
    }

    public final AnchorMode getAnchor() {
        return this.anchor;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final SettableStateFlow getOffsetFlow() {
        return this.offsetFlow;
    }

    public final boolean isDismissible() {
        return this.dismissible;
    }

    /**
     * Always 0, independent of the elevation field.
     */
    public final float getMinElevation() {
        return 0.0f;
    }

    public final float getElevation() {
        return this.elevation;
    }

    /**
     * Wraps the flag in a constant flow; it does not follow stateHolder.
     */
    public final CurrentValueFlow getEnabledState(boolean z) {
        return StateFlows.stateOf(Boolean.valueOf(z));
    }

    public final CurrentValueFlow getFlowFor(boolean z, boolean z2) {
        // Derived from stateHolder.offsetTrigger, but the value depends only on the two flags. z2
        // true gives null; otherwise z true picks the select-payment-method string and z false
        // picks the choose-payment-method string.
        return StateFlows.derivedState(this.stateHolder.offsetTrigger, state -> z2 ? null
                : Kinds.resolveString(z ? R.string.stripe_paymentsheet_select_payment_method : R.string.stripe_paymentsheet_choose_payment_method));
    }

    public final CurrentValueFlow getDisabledState() {
        int i = 0;
        // expanded is read once, so the returned state is a snapshot. If expanded is true, the
        // result is ActionState(false, false, false, ...), and it does not change later.
        boolean z = this.stateHolder.expanded;
        return StateFlows.stateOf(new ActionState(!z, false, false, new SwitchSupplier(i)));
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Cancels the job owned by the shared SheetState with no cause, so closing affects
        // everything else that uses that holder.
        Jobs.cancel(this.stateHolder.job, null);
    }

    public final void Content(Modifier2 modifier2, AbstractComposer composer, int i) {
        modifier2.getClass();
        composer.Y(-992403751);
        // The flags take 32 or 16 depending on composer.h(this), ORed into the incoming i.
        int changed = (composer.h(this) ? 32 : 16) | i;
        // The bar is drawn unless the masked bits equal 18. For i = 0 and h false, changed = 16
        // and 16 & 19 = 16, so the bar is drawn; for i = 2, changed = 18 and the else branch runs.
        if (composer.O(changed & 1, (changed & 19) != 18)) {
            Components.sheetBar(this.stateHolder, modifier2, composer, 48, 0);
        } else {
            composer.R();
        }
        RecomposeScopeImpl endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentUpdate(i, 12, this, modifier2);
        }
    }
}
