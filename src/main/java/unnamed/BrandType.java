/*
 * Lists the card brands, each with its upper-case code string.
 */
package unnamed;

// A card brand as card account ranges name it.
public enum BrandType {
    Visa("VISA"),
    Mastercard("MASTERCARD"),
    AmericanExpress("AMERICAN_EXPRESS"),
    JCB("JCB"),
    DinersClub("DINERS_CLUB"),
    Discover("DISCOVER"),
    UnionPay("UNIONPAY"),
    CartesBancaires("CARTES_BANCAIRES");

    /**
     * values() returns a new array on each call, so ENTRIES keeps a single wrapped copy.
     */
    public static final EntryList ENTRIES = new EntryList(values());

    public final String code;

    BrandType(String code) {
        this.code = code;
    }
}
