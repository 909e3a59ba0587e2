/*
 * Matches a code against LinkBrand constant names, ignoring case. A null or unknown code falls
 * back to the first declared brand, because equalsIgnoreCase returns false for null.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

/** Maps card brand codes to LinkBrand. */
public final class LinkBrands {
    private LinkBrands() {
    }

    /** The brand named by code (case-insensitive), or the first brand when none matches. */
    public static LinkBrand brandFor(LinkAccount account, String code) {
        for (LinkBrand brand : LinkBrand.values()) {
            if (brand.name().equalsIgnoreCase(code)) {
                return brand;
            }
        }
        return LinkBrand.values()[0];
    }
}
