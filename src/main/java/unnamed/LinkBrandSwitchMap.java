/*
 * Builds a switch table for BrandVariant in which ordinals 0 to 3 map to cases 1 to 4, and
 * ordinals not listed stay 0. The LinkBrand entries are each written in their own try, so a
 * missing enum constant leaves its slot 0 instead of failing class loading.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

public abstract class LinkBrandSwitchMap {

    public static final int[] $SwitchMap$unnamed$BrandVariant;

    static {
        // Maps BrandVariant ordinals to case numbers; this is the table that is stored.
        int[] variants = new int[BrandVariant.values().length];
        try {
            variants[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variants[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            variants[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            variants[3] = 4;
        } catch (NoSuchFieldError e) {}

        int[] brands = new int[LinkBrand.values().length];
        try {
            brands[LinkBrand.Link.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            brands[LinkBrand.Onelink.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        $SwitchMap$unnamed$BrandVariant = variants;
    }

}
