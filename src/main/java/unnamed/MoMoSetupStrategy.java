/*
 * A singleton payment-method definition that always turns its payment type away. isSupported and
 * requiresSetup both return false, and the only unsupported reason is UnsupportedForSetup,
 * whatever flag is passed.
 */
package unnamed;

import java.util.Set;

public final class MoMoSetupStrategy implements PaymentMethodDefinition {
    public static final MoMoSetupStrategy INSTANCE = new MoMoSetupStrategy();

    public static final PaymentType type = PaymentType.MoMo;

    @Override // unnamed.PaymentMethodDefinition
    public final Set getUnsupportedReasons(boolean z) {
        return Kinds.setOf(SetupReason.UnsupportedForSetup);
    }

    @Override // unnamed.PaymentMethodDefinition
    public final Presentation createSource(PaymentRequest paymentRequest) {
        return DefaultPresentation.MOMO;
    }

    @Override
    public final PaymentType getType() {
        return type;
    }

    @Override
    public final boolean isSupported(PaymentRequest paymentRequest) {
        // A null request fails here with NullPointerException before the false result is returned.
        paymentRequest.getClass();
        return false;
    }

    @Override
    public final boolean requiresSetup() {
        return false;
    }
}
