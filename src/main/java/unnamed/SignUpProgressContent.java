/*
 * Composes the sign-up progress view from captured screen state: invoke collects the modifier, the
 * card's last four digits and the merchant name, and passes them to Components.show under a fixed
 * key.
 */
package unnamed;

/** The progress shown while signing up (kind 4): the card being saved and the merchant it is for. */
public final class SignUpProgressContent implements BinaryOperation {
    public final PaymentDetails paymentDetails;
    public final ModifierState modifier;
    public final SignUpScreenState state;
    public final int kind;

    public SignUpProgressContent(PaymentDetails paymentDetails, ModifierState modifier, SignUpScreenState state, int kind) {
        this.paymentDetails = paymentDetails;
        this.modifier = modifier;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Without payment details the last four digits are passed as null instead of failing.
        String last4 = paymentDetails != null ? paymentDetails.last4 : null;
        Components.show((UiComposer) composer, 1285516000, new Object[]{modifier.modifier, last4, state.merchantName});
        return UnitValue.INSTANCE;
    }
}
