package unnamed;

/** Builds the error state a payment list shows for a checkout. */
public final class ErrorStates {
    private ErrorStates() {
    }

    public static ErrorState create(PaymentListModel model, CheckoutSession session, ConfigDefaults appearance) {
        return new ErrorState(new IllegalStateException("Payment methods could not be loaded for " + (session != null ? "this checkout" : "no checkout")));
    }
}
