/*
 * An immutable pair of status and message strings; the constructor checks neither for null.
 */
package unnamed;

/** The outcome of a 3DS2 challenge as the billing flow records it: its status and message. */
public final class BillingState {
    public final String status;
    public final String message;

    public BillingState(String status, String message) {
        this.status = status;
        this.message = message;
    }
}
