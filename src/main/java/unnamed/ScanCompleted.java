/*
 * An immutable result carrying the ScannedCard that was read, set once at construction.
 */
package unnamed;

// The card scan read a card.
public final class ScanCompleted {
    public final ScannedCard card;

    public ScanCompleted(ScannedCard card) {
        this.card = card;
    }
}
