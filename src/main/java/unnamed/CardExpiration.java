/*
 * Pairs a month and a year as plain ints with no range check, so any values are kept as given.
 */
package unnamed;

// A card's expiry month and year.
public final class CardExpiration {
    public final int month;
    public final int year;

    public CardExpiration(int month, int year) {
        this.month = month;
        this.year = year;
    }
}
