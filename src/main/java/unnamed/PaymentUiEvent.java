package unnamed;

/** An action the user takes on the payment sheet's method list. */
public interface PaymentUiEvent {
}
