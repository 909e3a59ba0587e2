/*
 * Holds an interactor together with an int kind. This class defines no behaviour of its own.
 */
package unnamed;

/** Confirms a saved card with its CVC through the list's interactor. */
public final class CvcConfirmHelper {
    public final PaymentMethodsInteractor interactor;
    public final int kind;

    public CvcConfirmHelper(PaymentMethodsInteractor interactor, int kind) {
        this.interactor = interactor;
        this.kind = kind;
    }
}
