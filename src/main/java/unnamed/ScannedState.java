/*
 * A ScanState whose card is untyped and fixed; its inherited flags stay false unless set
 * elsewhere.
 */
package unnamed;

// A card scan that found a card.
public final class ScannedState extends ScanState {
    public final Object card;

    public ScannedState(Object card) {
        this.card = card;
    }
}
