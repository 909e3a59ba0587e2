/*
 * An immutable scan result; the expiry parts are boxed Integers, so a month or year that was not
 * read stays null.
 */
package unnamed;

// A scanned card: its number and, when read, its expiry month and year.
public final class ScannedCard {
    public final String pan;
    public final Integer expirationMonth;
    public final Integer expirationYear;

    public ScannedCard(String pan, Integer expirationMonth, Integer expirationYear) {
        this.pan = pan;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
    }
}
