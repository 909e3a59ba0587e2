package unnamed;

/** The outcome of a payment flow (succeeded, failed or canceled), as the flow processor returns it. */
public interface PaymentFlowResultProcessor$ResultMarker {
}
