/*
 * Declares a single callback for the extra-digits event.
 */
package unnamed;

/** Told when the card number field sees a card with more than 16 digits typed as 16. */
public interface CardMetadataListener {
    void reportExtraDigitsEvent();
}
