/*
 * Owns the list's interactor plus its own Link flag, loader and navigator, each created fresh with
 * the model; Link starts disabled.
 */
package unnamed;

/** The saved payment method list: its interactor, Link availability, loading and navigation. */
public final class PaymentListModel {
    public final PaymentMethodsInteractor interactor;
    public final FlowValue linkEnabled = new FlowValue(Boolean.FALSE);
    public final PaymentListInitializer initializer = new PaymentListInitializer();
    public final ScreenNavigator navigator = new ScreenNavigator();

    public PaymentListModel(PaymentMethodsInteractor interactor) {
        this.interactor = interactor;
    }

    /** Starts the list's data loading again. */
    public final void reload() {
        // Sets the loader's result back to null, its starting value.
        this.initializer.result.update(null, null);
    }
}
