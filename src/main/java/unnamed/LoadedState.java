/*
 * An inline edit state that holds the loaded payment method, fixed at construction.
 */
package unnamed;

public final class LoadedState implements InlineEditState {
    public final PaymentMethodInfo method;

    public LoadedState(PaymentMethodInfo method) {
        this.method = method;
    }
}
