/*
 * Placeholder definition for the MbWay payment type: one shared instance that is never available
 * or enabled, reports setup as unsupported and supplies the default presentation.
 */
package unnamed;

import java.util.Set;

public final class UnsupportedMbWay implements PaymentMethodDefinition {
    public static final UnsupportedMbWay INSTANCE = new UnsupportedMbWay();
    public static final PaymentType type = PaymentType.MbWay;

    @Override
    public boolean isAvailable(PaymentRequest request) {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Set getUnsupportedReasons(boolean isSetup) {
        // isSetup is ignored; the same reason set comes back for setup and non-setup calls.
        return Kinds.of(SetupReason.UnsupportedForSetup);
    }

    @Override
    public PaymentType getType() {
        return type;
    }

    @Override
    public Presentation createPresentation(PaymentRequest request) {
        return DefaultPresentation.INSTANCE;
    }
}
