/*
 * Holds static helpers only, and its private constructor keeps it from being instantiated.
 */
package unnamed;

// Matches saved payment methods against the intent being paid.
public final class AccountMatcher {
    private AccountMatcher() {
    }

    // A method matches when the intent accepts its type.
    public static boolean matches(StripeIntentInfo intent, PaymentMethodInfo method) {
        // A null intent or a null method gives false. Otherwise the method's code must appear
        // among the intent's payment method types.
        return intent != null && method != null && intent.getPaymentMethodTypes().contains(method.code);
    }

    // Hands the method to the action that observes it.
    public static void observe(PaymentMethodInfo method, SheetAction action) {
        action.invoke(method);
    }
}
