/*
 * Holds the outcome of a completed payment flow as a value: the intent, optional metadata and
 * whether the full payment flow was completed. All three fields decide equality, the hash and the
 * printed text.
 */
package unnamed;

public final class CompletionState implements CompletionMarker {
    public final StripeIntentInfo intent;
    public final OrderedKeyMap metadata;
    public final boolean completedFullPaymentFlow;

    public CompletionState(StripeIntentInfo intent, OrderedKeyMap metadata, boolean completedFullPaymentFlow) {
        // The getClass call fails with a NullPointerException on a null intent, so intent is never
        // null. That is why hashCode can call it directly, while metadata may be null.
        intent.getClass();
        this.intent = intent;
        this.metadata = metadata;
        this.completedFullPaymentFlow = completedFullPaymentFlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletionState)) {
            return false;
        }
        CompletionState completionState = (CompletionState) other;
        return Equality.areEqual(intent, completionState.intent) && Equality.areEqual(metadata, completionState.metadata) && completedFullPaymentFlow == completionState.completedFullPaymentFlow;
    }

    @Override
    public final int hashCode() {
        int hash = intent.hashCode() * 31;
        // The hash is ((intent hash * 31 + metadata hash, or 0 when metadata is null) * 31) +
        // boolean hash, so states that are equal by equals get equal hashes.
        return Boolean.hashCode(completedFullPaymentFlow) + (((metadata == null ? 0 : metadata.hashCode()) + hash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Complete(intent=");
        sb.append(intent);
        sb.append(", metadata=");
        sb.append(metadata);
        sb.append(", completedFullPaymentFlow=");
        return Formatter.closeWithBoolean(sb, completedFullPaymentFlow, ")");
    }
}
