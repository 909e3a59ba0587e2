/*
 * Payment-option list item for Link that is identified only by its LinkBrand. Equality, hash and
 * string form all depend on the brand alone, the type is always PaymentOptionsItemType.Link, and
 * the item is never editable.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

public final class LinkPaymentOptionItem extends PaymentOptionsItem {
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinkPaymentOptionItem)) {
            return false;
        }
        final LinkPaymentOptionItem linkPaymentOptionItem = (LinkPaymentOptionItem)o;
        // Brands are compared by reference with ==. type is left out because the constructor gives
        // every instance the same constant.
        return this.linkBrand == linkPaymentOptionItem.linkBrand;
    }

    @Override
    public PaymentOptionsItemType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        return this.linkBrand.hashCode();
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Link(linkBrand=");
        builder.append(this.linkBrand);
        builder.append(")");
        return builder.toString();
    }

    public final LinkBrand linkBrand;

    public final PaymentOptionsItemType type;

    public LinkPaymentOptionItem(final LinkBrand linkBrand) {
        // getClass throws NullPointerException for a null brand, so hashCode and toString can rely
        // on the brand being set.
        linkBrand.getClass();
        this.linkBrand = linkBrand;
        this.type = PaymentOptionsItemType.Link;
    }
}
