/*
 * Immutable header data; copy builds a new instance and never changes the original. It takes the
 * title and subtitle from the arguments or from the old header according to the mask, while the
 * icon fields and the promotion always come from the old header.
 */
package unnamed;

/**
 * The header of a payment method's form: its title, icon resources, optional subtitle and the
 * promotion it shows. copy replaces the title and subtitle; mask bits keep the old value
 * (bit 4 the subtitle is taken from the argument only when clear).
 */
public final class FormHeader {
    public final ResolvableText displayName;
    public final boolean shouldShowIcon;
    public final int iconResource;
    public final Integer outlinedIconResource;
    public final ResolvableText subtitle;
    public final PaymentMethodIncentive promoBadge;

    public FormHeader(ResolvableText displayName, boolean shouldShowIcon, int iconResource, Integer outlinedIconResource,
            ResolvableText subtitle, PaymentMethodIncentive promoBadge) {
        this.displayName = displayName;
        this.shouldShowIcon = shouldShowIcon;
        this.iconResource = iconResource;
        this.outlinedIconResource = outlinedIconResource;
        this.subtitle = subtitle;
        this.promoBadge = promoBadge;
    }

    public static FormHeader copy(FormHeader header, ResolvableText displayName, ResolvableText subtitle, int mask) {
        // Mask 1 keeps the old displayName and mask 16 the old subtitle: mask 17 reuses both, mask
        // 0 takes both arguments, and mask 16 takes only the new title.
        return new FormHeader((mask & 1) != 0 ? header.displayName : displayName, header.shouldShowIcon, header.iconResource,
                header.outlinedIconResource, (mask & 16) != 0 ? header.subtitle : subtitle, header.promoBadge);
    }
}
