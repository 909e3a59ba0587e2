/*
 * Wraps a list interactor; the screen reaches all list state and events through it.
 */
package unnamed;

/** The screen of the saved payment method list. */
public final class PaymentListScreen {
    public final PaymentListInteractor interactor;

    public PaymentListScreen(PaymentListInteractor interactor) {
        this.interactor = interactor;
    }
}
