/*
 * An immutable value holder for two optional strings, compared by content, so two instances with
 * the same ids are equal and hash alike.
 */
package unnamed;

/** What the payment launcher's flow records about a confirmation: the intent id and its next action type. */
public final class StripePaymentController$PaymentLauncherFlowMetadata {
    public final String intentId;
    public final String nextActionType;

    /** Metadata of a flow that recorded nothing. */
    public StripePaymentController$PaymentLauncherFlowMetadata() {
        // Both fields are null; equals and hashCode still work, since Objects.equals and
        // Objects.hash accept null.
        this(null, null);
    }

    public StripePaymentController$PaymentLauncherFlowMetadata(String intentId, String nextActionType) {
        this.intentId = intentId;
        this.nextActionType = nextActionType;
    }

    @Override
    public boolean equals(Object other) {
        // A null other fails the instanceof test, so equals(null) is false.
        return other instanceof StripePaymentController$PaymentLauncherFlowMetadata o
                && java.util.Objects.equals(intentId, o.intentId) && java.util.Objects.equals(nextActionType, o.nextActionType);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(intentId, nextActionType);
    }
}
