package unnamed;

/**
 * Decides whether card scanning is available for a payment request.
 */
public interface Handler3 {
    ScanAvailability resolve(PaymentRequest request);
}
