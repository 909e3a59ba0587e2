package unnamed;

import java.util.Set;

/**
 * Payment method that is disabled and never available. getUnsupported reports UnsupportedForSetup
 * whatever its flag is.
 */
public final class PayPayPaymentMethod implements FeatureSpec {
    @Override
    public FeatureType getType() {
        return TYPE;
    }

    /**
     * INSTANCE is created before TYPE is assigned, but getType reads TYPE at call time, so it
     * still returns PayPay.
     */
    public static final PayPayPaymentMethod INSTANCE = new PayPayPaymentMethod();
    public static final FeatureType TYPE = FeatureType.PayPay;
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Set getUnsupported(boolean z) {
        return Kinds.V(SetupReason.UnsupportedForSetup);
    }

    @Override
    public Presentation present(PaymentRequest request) {
        return DefaultPresentation.P;
    }

    @Override
    public boolean isAvailable(PaymentRequest request) {
        return false;
    }
}
