package unnamed;

// Link is blocked for this payment.
public final class BlockedContent implements LinkContent {
    public static final BlockedContent INSTANCE = new BlockedContent();
}
