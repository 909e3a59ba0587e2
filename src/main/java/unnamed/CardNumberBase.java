package unnamed;

/** A card number as typed: unvalidated or validated. */
public abstract class CardNumberBase {
}
