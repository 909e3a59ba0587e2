/*
 * Adapts a Link brand label to a two-argument composable callback. invoke receives the composer
 * and a changed-flags Integer, renders the stored text and brand in a style picked by mode, and
 * returns the unit value.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

public final class LinkBrandLauncher implements BinaryOperation {
    public final int mode;
    public final String text;
    public final LinkBrand brand;

    /**
     * The third int argument is not stored or used; only mode selects the rendering.
     */
    public LinkBrandLauncher(String text, LinkBrand brand, int i, int mode) {
        this.mode = mode;
        this.text = text;
        this.brand = brand;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UnitValue unitValue = UnitValue.INSTANCE;
        LinkBrand linkBrand = this.brand;
        String str = this.text;
        // The first argument must be a Composer and the second an Integer; calling getClass on the
        // Integer fails fast on null.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Mode 0 renders the brand as a label and any other mode inline, with the same arguments.
        switch (this.mode) {
            case 0:
                UiComposables.linkBrand(str, linkBrand, composer, ChangedFlags.update(1), 0);
                return unitValue;
            default:
                UiComposables.linkBrand(str, linkBrand, composer, ChangedFlags.update(1), 1);
                return unitValue;
        }
    }
}
