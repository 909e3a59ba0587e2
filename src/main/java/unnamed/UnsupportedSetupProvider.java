/*
 * Supplies the payment method definition for PaymentType.Alma. a reports only
 * SetupReason.UnsupportedForSetup whatever flag it gets, and b always returns the default
 * presentation.
 */
package unnamed;

import java.util.Set;

/**
 * Shared single instance for PaymentType.Alma that never supports setup. c and d are always false.
 */
public final class UnsupportedSetupProvider implements PaymentMethodDefinition {
    public static final PaymentType TYPE = PaymentType.Alma;
    public static final UnsupportedSetupProvider INSTANCE;
    static {
        UnsupportedSetupProvider unsupportedSetupProvider;
        unsupportedSetupProvider = new UnsupportedSetupProvider();
        INSTANCE = unsupportedSetupProvider;
    }

    @Override
    public final PaymentType getType() {
        return TYPE;
    }

    @Override
    public final Set a(boolean isGlobalEnabled) {
        return Kinds.V(SetupReason.UnsupportedForSetup);
    }

    @Override
    public final Presentation b(PaymentRequest paymentRequest) {
        return DefaultPresentation.INSTANCE;
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final boolean c(PaymentRequest paymentRequest) {
        // A null paymentRequest still throws NullPointerException, even though the answer is
        // fixed.
        paymentRequest.getClass();
        return false;
    }
}
