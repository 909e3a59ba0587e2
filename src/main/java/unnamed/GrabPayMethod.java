/*
 * The feature rules for the GrabPay payment type. It reports no customer support, requires no
 * action and returns the default presentation. For setup it offers only the unsupported-for-setup
 * reason, whatever the session flag is. The class is stateless, and INSTANCE is the shared
 * instance.
 */
package unnamed;

import java.util.Set;

public final class GrabPayMethod implements FeatureSpec {

    // -------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------

    public static final GrabPayMethod INSTANCE = new GrabPayMethod();

    public static final PaymentType TYPE = PaymentType.GrabPay;

    // -------------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------------

    @Override
    public boolean isCustomerSupported(final PaymentRequest request) {
        // A null request throws NullPointerException here; otherwise the answer is false.
        request.getClass();
        return false;
    }

    @Override
    public boolean requiresAction() {
        return false;
    }

    @Override
    public Presentation getPayload(final PaymentRequest request) {
        // The request is ignored and never null-checked, so any argument yields the default
        // presentation.
        return DefaultPresentation.DEFAULT;
    }

    @Override
    public Set supportedSetupResults(final boolean isPaymentSession) {
        // isPaymentSession is ignored, so both values give the same one-element set.
        return Kinds.of(SetupReason.UnsupportedForSetup);
    }

    @Override
    public PaymentType getType() {
        return TYPE;
    }
}
