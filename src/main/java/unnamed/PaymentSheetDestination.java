package unnamed;

/** A screen of the payment sheet navigation. */
public interface PaymentSheetDestination {
}
