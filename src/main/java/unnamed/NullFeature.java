package unnamed;

import java.util.Set;

/**
 * A payment method definition that never matches and is never available. It offers the empty
 * presentation, gives UnsupportedForSetup as its only reason and reports type Other; callers share
 * the single INSTANCE.
 */
public final class NullFeature implements PaymentMethodDefinition {

    public static final NullFeature INSTANCE = new NullFeature();

    public static final PaymentType TYPE = PaymentType.Other;

    @Override
    public final Presentation presentation(PaymentRequest paymentInfo) {
        return DefaultPresentation.EMPTY;
    }

    @Override
    public final boolean matches(PaymentRequest paymentInfo) {
        return false;
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final Set reasons(boolean isAccount) {
        return Kinds.setOf(SetupReason.UnsupportedForSetup);
    }

    @Override
    public final PaymentType getType() {
        return TYPE;
    }
}
