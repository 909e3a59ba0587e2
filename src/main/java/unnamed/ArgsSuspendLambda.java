/*
 * The kind is fixed at construction. Kind 0 passes the payment method to args.onSelectSaved and
 * returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The selection callback of the saved methods screen bound to its args (kind 0 selects a saved method). */
public final class ArgsSuspendLambda implements Function1 {
    public final PaymentArgs args;
    public final Object completion;
    public final int kind;

    public ArgsSuspendLambda(PaymentArgs args, Object completion, int kind) {
        this.args = args;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object paymentMethod) {
        switch (kind) {
            case 0:
                return args.onSelectSaved.invoke(paymentMethod);
            // The failure is raised on invocation, so a wrong kind goes unnoticed until the
            // callback runs.
            default:
                throw new IllegalStateException("No action for kind " + kind);
        }
    }
}
