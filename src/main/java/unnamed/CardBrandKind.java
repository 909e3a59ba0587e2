/*
 * Maps card brands to API codes, labels and an icon, and looks brands up by code.
 */
package unnamed;

import com.zenleria.vpn_connect_world.website.R;

// A card brand: its API code, its display name and its icon.
public enum CardBrandKind {
    AmericanExpress("amex", "American Express"),
    Discover("discover", "Discover"),
    JCB("jcb", "JCB"),
    DinersClub("diners", "Diners Club"),
    Visa("visa", "Visa"),
    MasterCard("mastercard", "Mastercard"),
    UnionPay("unionpay", "UnionPay"),
    CartesBancaires("cartes_bancaires", "Cartes Bancaires"),
    Unknown("unknown", "Unknown");

    // The brand parser (the Kotlin companion).
    public static final Parsers Companion = new Parsers();

    public final String code;
    public final String label;
    public final int iconRes;

    CardBrandKind(String code, String label) {
        this.code = code;
        this.label = label;
        // Every brand takes this same drawable, whatever the brand.
        this.iconRes = R.drawable.stripe_ic_paymentsheet_pm_card;
    }

    // The brand of an API code; Unknown when none matches.
    public static CardBrandKind fromCode(String code) {
        for (CardBrandKind brand : values()) {
            // The match ignores case, so "VISA" gives Visa; a null or unmatched code falls through
            // to Unknown, since equalsIgnoreCase returns false for null.
            if (brand.code.equalsIgnoreCase(code)) {
                return brand;
            }
        }
        return Unknown;
    }
}
