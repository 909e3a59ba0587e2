/*
 * Pairs each funding kind with its API string, which is held in code.
 */
package unnamed;

// How a card is funded.
public enum FundingType {
    Credit("CREDIT"),
    Debit("DEBIT"),
    Prepaid("PREPAID"),
    Unknown("UNKNOWN");

    public final String code;

    FundingType(String code) {
        this.code = code;
    }
}
