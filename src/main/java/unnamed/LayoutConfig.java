/*
 * An immutable value of the settings a screen is built from. Equality and hashing cover all five
 * fields, while the string form shows only two of them.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

/** The Link configuration a screen is laid out from: the intent, the Link brand and the sheet flags. */
public final class LayoutConfig {
    public final IntentInfo intentInfo;
    public final LinkBrand linkBrand;
    public final boolean enabled;
    public final boolean visible;
    public final boolean dismissible;

    public LayoutConfig(IntentInfo intentInfo, LinkBrand linkBrand, boolean enabled, boolean visible, boolean dismissible) {
        this.intentInfo = intentInfo;
        this.linkBrand = linkBrand;
        this.enabled = enabled;
        this.visible = visible;
        this.dismissible = dismissible;
    }

    @Override
    public boolean equals(Object other) {
        // linkBrand is compared with ==, not equals. intentInfo goes through Objects.equals, so
        // two null intents match.
        return other instanceof LayoutConfig o && java.util.Objects.equals(intentInfo, o.intentInfo) && linkBrand == o.linkBrand
                && enabled == o.enabled && visible == o.visible && dismissible == o.dismissible;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal configs get equal hashes.
        return java.util.Objects.hash(intentInfo, linkBrand, enabled, visible, dismissible);
    }

    @Override
    public String toString() {
        // Prints only linkBrand and enabled, under the name LinkConfiguration. intentInfo, visible
        // and dismissible are left out of the text.
        return "LinkConfiguration(linkBrand=" + linkBrand + ", enabled=" + enabled + ")";
    }
}
