/*
 * An immutable form item that carries everything the Link mandate needs. The identifier goes to
 * FormItem, and every other value is stored exactly as passed. The picker state is a StateFlow, so
 * the item itself stays fixed while the state it points to can change.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

/**
 * The Link mandate of a form: sign-up mode, whether saving can change, the merchant, Link's
 * brand, the picker state and whether the checkbox is shown.
 */
public final class LinkMandateItem extends FormItem {
    public final LinkSignupMode mode;
    public final boolean saveChangeable;
    public final String merchantName;
    public final LinkBrand brand;
    public final StateFlow state;
    public final boolean showCheckbox;

    public LinkMandateItem(ContentSource identifier, LinkSignupMode mode, boolean saveChangeable, String merchantName,
            LinkBrand brand, StateFlow state, boolean showCheckbox) {
        // FormItem receives the content source that identifies this item.
        super(identifier);
        this.mode = mode;
        this.saveChangeable = saveChangeable;
        this.merchantName = merchantName;
        this.brand = brand;
        this.state = state;
        this.showCheckbox = showCheckbox;
    }
}
