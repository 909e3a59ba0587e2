/*
 * Deferred content call: the constructor stores every argument of LayoutRoot.content, and invoke
 * replays them with the composer it receives, then returns the unit value. Apart from model and
 * kind, the constructor parameters follow the same order as the content call, so a new parameter
 * has to be added to both lists together.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

public final class PaymentSheetContent implements BinaryOperation {
    public final TaggedHolder mandateText;

    public final ActionHandler onAction;

    public final ActionHandler onSelect;

    public final FormStateModel formState;
    public final PaymentSheetHost billingDetails;
    public final PaymentMethodModel paymentMethod;
    public final LinkBrand linkBrand;

    public final String label;
    public final boolean shouldShowLinkBrand;
    /**
     * Second int of change flags; it is passed to ChangedFlags.update unchanged.
     */
    public final int kind;
    public final Supplier formElement;
    /**
     * First int of change flags; invoke always sets its lowest bit before passing it on.
     */
    public final int model;

    public PaymentSheetContent(boolean enabled, boolean shouldShowLinkBrand, boolean showLogo, PaymentMethodModel paymentMethod,
                               boolean isSelected, boolean isProcessing, LinkBrand linkBrand, boolean usesBackTransition,
                               String label, TaggedHolder mandateText, ActionHandler onSelect, FormStateModel formState,
                               ActionHandler onAction, PaymentSheetHost billingDetails, Supplier formElement,
                               int model, int kind) {
        this.enabled = enabled;
        this.shouldShowLinkBrand = shouldShowLinkBrand;
        this.showLogo = showLogo;
        this.paymentMethod = paymentMethod;
        this.isSelected = isSelected;
        this.isProcessing = isProcessing;
        this.linkBrand = linkBrand;
        this.usesBackTransition = usesBackTransition;
        this.label = label;
        this.mandateText = mandateText;
        this.onSelect = onSelect;
        this.formState = formState;
        this.onAction = onAction;
        this.billingDetails = billingDetails;
        this.formElement = formElement;
        this.model = model;
        this.kind = kind;
    }

    public final boolean enabled;
    public final boolean isSelected;
    public final boolean isProcessing;
    public final boolean usesBackTransition;
    public final boolean showLogo;

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        // The first argument must be an AbstractComposer. The Integer flags argument is unboxed
        // but its value is not read.
        AbstractComposer composer = (AbstractComposer) composerValue;
        ((Integer) flagsValue).intValue();
        // Example: model 0 becomes update(1) and model 6 becomes update(7); a value whose lowest
        // bit is already set is passed unchanged.
        int changed = ChangedFlags.update(this.model | 1);
        int changed1 = ChangedFlags.update(this.kind);
        LayoutRoot.content(this.enabled, this.shouldShowLinkBrand, this.showLogo, this.paymentMethod, this.isSelected, this.isProcessing, this.linkBrand, this.usesBackTransition, this.label, this.mandateText, this.onSelect, this.formState, this.onAction, this.billingDetails, this.formElement, composer, changed, changed1);
        return UnitValue.INSTANCE;
    }
}
