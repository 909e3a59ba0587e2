/*
 * An immutable value of three fields set at construction. The account is held untyped, as an
 * Object, while the status and the selected method keep their types.
 */
package unnamed;

// What a Link confirmation starts from: the account status, the account, and the selected method.
public final class ConfirmationState {
    public final AccountStatus accountStatus;
    public final Object account;
    public final SelectedPaymentMethod selectedPaymentMethod;

    public ConfirmationState(AccountStatus accountStatus, Object account, SelectedPaymentMethod selectedPaymentMethod) {
        this.accountStatus = accountStatus;
        this.account = account;
        this.selectedPaymentMethod = selectedPaymentMethod;
    }
}
