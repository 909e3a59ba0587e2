package unnamed;

/** An event of the payment-method selection screen (for example a saved method was chosen). */
public interface SelectionEvent {
}
