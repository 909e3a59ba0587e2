/*
 * Holds a card's brand, last four digits and brand extras; because it is Serializable, whatever
 * extra holds must be serializable too.
 */
package unnamed;

import java.io.Serializable;

// The card of a payment method: its brand and the brand's extra details (null when none).
public final class CardInfo implements Serializable {
    public final CardBrandKind brandKind;
    public final String last4;
    public final Object extra;

    public CardInfo(CardBrandKind brandKind, String last4, Object extra) {
        this.brandKind = brandKind;
        this.last4 = last4;
        this.extra = extra;
    }
}
