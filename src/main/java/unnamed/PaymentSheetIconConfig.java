/*
 * Sheet screen configuration backed by a PaymentSheetViewModel. Its getters expose label, title
 * and action state flows plus fixed sizes and flags. Content draws the view model's sheet content
 * padded by insets derived from the current density. close cancels the view model's scope.
 */
package unnamed;

import com.zenleria.vpn_connect_world.website.R;

import java.io.Closeable;

public final class PaymentSheetIconConfig implements SheetContent, Closeable {
    public final PaymentSheetViewModel viewModel;
    public final StateFlow scrollState;
    public final float height;
    public final boolean visible;
    public final float padding;
    public final boolean enabled;

    public PaymentSheetIconConfig(PaymentSheetViewModel viewModel) {
        this.viewModel = viewModel;
        // Created once, so getScrollState returns the same flow on every call.
        this.scrollState = StateFlows.stateOf(new TopBarState(true, null));
        this.height = 20.0f;
        this.visible = true;
        this.padding = 24.0f;
        this.enabled = true;
    }

    /**
     * Returns the same view model flow whether or not processing.
     */
    public StateFlow getLabel(boolean isProcessing) {
        return this.viewModel.labelFlow;
    }

    public float getIconSize() {
        return this.height;
    }

    public StateFlow getTitle(boolean isProcessing, boolean showTitle) {
        // Null when showTitle is true; otherwise the select-payment-method string while processing
        // and the choose-payment-method string when not.
        return StateFlows.stateOf(showTitle ? null
                : isProcessing ? Kinds.resolveString(R.string.stripe_paymentsheet_select_payment_method)
                : Kinds.resolveString(R.string.stripe_paymentsheet_choose_payment_method));
    }

    public StateFlow createState() {
        boolean linkEnabled = this.viewModel.linkEnabled;
        // Builds a new flow on each call; its first flag is the inverse of linkEnabled.
        return StateFlows.stateOf(new ActionState(!linkEnabled, false, false, new SwitchSupplier(0)));
    }

    @Override
    public void close() {
        // Cancels jobs in the view model's scope, so the view model must not be reused after
        // close.
        Jobs.cancel(this.viewModel.scope, null);
    }

    public void Content(Modifier2 modifier, Composer composer, int i) {
        modifier.getClass();
        composer.startRestartGroup(-1185148305);
        // Adds 32 when this instance changed since the last composition, 16 otherwise.
        int n = i | (composer.changedInstance(this) ? 32 : 16);
        if (composer.shouldExecute(n & 1, (n & 19) != 18)) {
            UnitConverter density = (UnitConverter) composer.consume(TimeSourceKey.UNIT_CONVERTER);
            PaddingValues scale = PaddingValues.sheetInsets(density);
            Modifier2 combine = SnapshotErrors.padding(modifier, scale.start, scale.top, scale.end, scale.bottom, 0);
            Components.sheetContent(this.viewModel, combine, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();

        if (scope != null) {
            // Stores a ContentUpdate holding i, this and modifier as the restart scope's block; no
            // scope means nothing is stored.
            scope.block = new ContentUpdate(i, 20, this, modifier);
        }
    }

    public StateFlow getScrollState() {
        return this.scrollState;
    }

    public float getHeight() {
        // Reports 0 while the 20f in height is exposed through getIconSize.
        return 0.0f;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public float getPadding() {
        return this.padding;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
