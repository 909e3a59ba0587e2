/*
 * Four funding kinds a card may report, Unknown included.
 */
package unnamed;

/** The funding of a card. */
public enum CardCategory {
    Credit,
    Debit,
    Prepaid,
    Unknown
}
