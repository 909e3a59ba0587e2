/*
 * Holds a card brand, its kind and the callback that runs when the row is selected.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

/** Kind 16: the composable row of one card brand; selecting it runs parent. */
public final class BrandRow {
    public final int kind;
    public final LinkBrand brand;
    public final ActionCallback onSelect;

    public BrandRow(int kind, LinkBrand brand, ActionCallback onSelect) {
        this.kind = kind;
        this.brand = brand;
        this.onSelect = onSelect;
    }
}
