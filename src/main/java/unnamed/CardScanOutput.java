/*
 * Holds a scanned card number and an expiry typed as Object, both stored as given.
 */
package unnamed;

// What the card scanner read: the number and the expiry.
public final class CardScanOutput {
    public final String pan;
    public final Object expiry;

    public CardScanOutput(String pan, Object expiry) {
        this.pan = pan;
        this.expiry = expiry;
    }
}
