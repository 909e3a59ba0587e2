/*
 * Immutable screen arguments: the constructor applies the mask once, so each field already holds
 * its final value.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

/** Arguments of a Link screen; mask bits mark the arguments left at their default (null). */
public final class LinkScreenArgs {
    public final LinkBrand brand;
    public final Object email;
    public final Object phone;
    public final Object country;

    public LinkScreenArgs(LinkBrand brand, Object email, Object phone, Object country, int mask) {
        this.brand = brand;
        // Brand is never masked. For example, mask 6 sets bits 2 and 4, so email and phone become
        // null while country is kept.
        this.email = (mask & 2) != 0 ? null : email;
        this.phone = (mask & 4) != 0 ? null : phone;
        this.country = (mask & 8) != 0 ? null : country;
    }
}
