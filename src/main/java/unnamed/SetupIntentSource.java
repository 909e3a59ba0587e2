package unnamed;

/** A setup intent as the payment sheet sees it. */
public interface SetupIntentSource extends StripeIntentInfo {
}
