/*
 * Holds a decoded status together with the seen value as given.
 */
package unnamed;

/** A Link authentication intent: its status (seen marks which fields were read). */
public final class LinkAuthIntent {
    // Element serializers, made on first use: 0 is the status's enum serializer.
    public static final LazyValue[] serializers = {
            () -> new EnumDescriptorSerializer("com.stripe.android.model.LinkAuthIntent.Status", LinkAuthStatus.values())
    };

    public final int seen;
    public final LinkAuthStatus status;

    public LinkAuthIntent(int seen, LinkAuthStatus status) {
        this.seen = seen;
        this.status = status;
    }

    @Override
    public String toString() {
        // seen is left out of the text, so two intents with the same status but different seen
        // values print the same.
        return "LinkAuthIntent(status=" + status + ")";
    }
}
