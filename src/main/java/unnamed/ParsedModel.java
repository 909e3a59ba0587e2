package unnamed;

/**
 * A Link API object parsed from JSON.
 */
public interface ParsedModel extends StripeIntentBase {
}
