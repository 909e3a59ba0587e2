/*
 * A load state saying a payment method was selected; it holds that selection.
 */
package unnamed;

public final class SelectedState implements LoadState {
    public final PaymentMethodInfo selection;

    public SelectedState(PaymentMethodInfo selection) {
        this.selection = selection;
    }
}
