/*
 * Dispatches on a kind fixed at construction; only kind 2 is handled, passing the payment method
 * to args.onUpdate and returning its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A callback of the saved methods screen bound to its args; kind 2 updates a payment method. */
public final class ArgsAction implements Function1 {
    public final int kind;
    public final PaymentArgs args;

    public ArgsAction(int kind, PaymentArgs args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public Object invoke(Object paymentMethod) {
        switch (kind) {
            case 2:
                return args.onUpdate.invoke(paymentMethod);
            // Any other kind fails only when invoked, not at construction.
            default:
                throw new IllegalStateException("No action for kind " + kind);
        }
    }
}
