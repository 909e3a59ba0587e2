/*
 * Value object for a succeeded payment-flow result. It holds an intent, its flow metadata and a
 * completion flag that is always true. equals and hashCode cover all three fields.
 */
package unnamed;

import com.stripe.android.model.StripeIntent;

public final class SucceededResult implements PaymentFlowResultProcessor$ResultMarker {
    public final StripeIntent intent;
    public final StripePaymentController$PaymentLauncherFlowMetadata metadata;
    public final boolean completedFullPaymentFlow;

    /**
     * Bit 2 of flags replaces the passed metadata with a fresh default instance, so the argument
     * is ignored. Example: flags 2 gives a new metadata object, and flags 0 keeps the given one.
     */
    public SucceededResult(StripeIntent intent, StripePaymentController$PaymentLauncherFlowMetadata metadata, int flags) {
        StripePaymentController$PaymentLauncherFlowMetadata resolvedMetadata =
                (flags & 2) != 0 ? new StripePaymentController$PaymentLauncherFlowMetadata() : metadata;
        // A null intent throws a NullPointerException from getClass().
        intent.getClass();
        this.intent = intent;
        this.metadata = resolvedMetadata;
        this.completedFullPaymentFlow = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SucceededResult) {
                SucceededResult result = (SucceededResult) other;
                if (Intrinsics.areEqual(intent, result.intent) && Intrinsics.areEqual(metadata, result.metadata)
                        && completedFullPaymentFlow == result.completedFullPaymentFlow) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31, in the same order that equals compares them.
        return ((this.intent.hashCode() * 31 + this.metadata.hashCode()) * 31) + Boolean.hashCode(this.completedFullPaymentFlow);
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("Succeeded(intent=").append(intent).append(", metadata=").append(metadata)
                .append(", completedFullPaymentFlow="), completedFullPaymentFlow, ")");
    }
}
