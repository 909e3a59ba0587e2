/*
 * Contract only; each call maps one request to one ScanAvailability result.
 */
package unnamed;

/**
 * Decides whether card scanning is available for a payment request.
 */
public interface ScanAvailabilityResolver {
    ScanAvailability resolve(PaymentRequest request);
}
