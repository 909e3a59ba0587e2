/*
 * An immutable pair of the user-facing message and its analytics code; getMessage returns the
 * message as stored, with no formatting.
 */
package unnamed;

// A payment failure as shown to the user: its message and the analytics code.
public final class PaymentError {
    public final String message;
    public final String analyticsValue;

    public PaymentError(String message, String analyticsValue) {
        this.message = message;
        this.analyticsValue = analyticsValue;
    }

    public final String getMessage() {
        return this.message;
    }
}
