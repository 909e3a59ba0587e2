package unnamed;

/**
 * Event payload that also exposes its payment data as an icon source.
 */
public interface PaymentDataSource extends EventPayload {
    IconSource getPaymentData();

    // The lifecycle the payment data's controller attaches to.
    default androidx.lifecycle.Lifecycle p() {
        return getLifecycle();
    }
}
