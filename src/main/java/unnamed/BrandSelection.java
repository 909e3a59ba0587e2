/*
 * An immutable record of the one card brand the user chose.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

/** The card brand a user picked. */
public final class BrandSelection {
    public final LinkBrand brand;

    public BrandSelection(LinkBrand brand) {
        this.brand = brand;
    }
}
