/*
 * Captures a signup screen's store, brand, billing details, config, value providers and callbacks,
 * and passes them into UiComposables.signup whenever it is invoked with a composer. As a
 * two-argument function it can go to any code that expects a BinaryOperation, and it sends the
 * same captured values on every call.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

import kotlin.jvm.functions.Function1;

/**
 * Holds the arguments for one UiComposables.signup call and forwards them unchanged each time invoke
 * runs, returning UnitValue.INSTANCE.
 */
public final class LinkSignupContent implements BinaryOperation {
    public final SignupStore store;
    public final LinkBrand brand;
    public final BillingDetailsState billingDetails;
    public final SignupConfig config;
    public final Function1 onSelectRequested;
    public final ValueProvider nameState;
    public final ValueProvider emailState;
    public final ValueProvider phoneState;
    public final ValueProvider addressState;
    public final ValueProvider passwordState;
    public final Function1 onSubmit;
    public final Function1 onCancel;
    public final Function1 onDismiss;
    public final Function1 onLoad;
    public final Function1 onFieldChanged;
    public final Function1 onCountryChanged;
    public final Function1 onPhoneChanged;
    /**
     * Set from the constructor's final argument, flags2; the earlier flags argument is not stored.
     */
    public final int flags;

    /**
     * Parameter order differs from field order: onFieldChanged and onLoad come right after
     * onSelectRequested, and passwordState comes after onDismiss. This matches the argument order
     * of the signup call, so callers must pass arguments in exactly this order.
     */
    public LinkSignupContent(
            SignupStore store,
            LinkBrand brand,
            BillingDetailsState billingDetails,
            SignupConfig config,
            Function1 onSelectRequested,
            Function1 onFieldChanged,
            Function1 onLoad,
            ValueProvider nameState,
            ValueProvider emailState,
            ValueProvider phoneState,
            ValueProvider addressState,
            Function1 onSubmit,
            Function1 onCancel,
            Function1 onDismiss,
            ValueProvider passwordState,
            Function1 onCountryChanged,
            Function1 onPhoneChanged,
            int flags,
            int flags2
    ) {
        super();
        this.store = store;
        this.brand = brand;
        this.billingDetails = billingDetails;
        this.config = config;
        this.onSelectRequested = onSelectRequested;
        this.onFieldChanged = onFieldChanged;
        this.onLoad = onLoad;
        this.nameState = nameState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.passwordState = passwordState;
        this.onCountryChanged = onCountryChanged;
        this.onPhoneChanged = onPhoneChanged;
        this.flags = flags2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a AbstractComposer and the second an Integer, or the cast throws. A null
        // second argument throws NullPointerException.
        AbstractComposer composer = ((AbstractComposer) o);

        ((Integer) o1).getClass();

        // The constant 4609 and the stored flags each pass through ChangedFlags.update and become
        // the last two signup arguments, after the composer.
        int i = ChangedFlags.update(4609);
        int j = ChangedFlags.update(this.flags);
        UiComposables.signup(this.store, this.brand, this.billingDetails, this.config,
                this.onSelectRequested, this.onFieldChanged, this.onLoad,
                this.nameState, this.emailState, this.phoneState, this.addressState,
                this.onSubmit, this.onCancel, this.onDismiss, this.passwordState,
                this.onCountryChanged, this.onPhoneChanged, composer, i, j);

        return UnitValue.INSTANCE;
    }
}
