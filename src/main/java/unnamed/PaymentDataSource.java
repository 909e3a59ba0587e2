package unnamed;

/**
 * Event payload that also exposes its payment data as an icon source.
 */
public interface PaymentDataSource extends EventPayload {
    IconSource getPaymentData();
}
