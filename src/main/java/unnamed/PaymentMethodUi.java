/*
 * An immutable description of a method's list entry that can also turn itself into a form header
 * for the method's form.
 */
package unnamed;

/**
 * How a payment method appears in the method list: its type handler, label resource, icons,
 * whether the icon is tinted, and an optional subtitle.
 */
public final class PaymentMethodUi {
    public final Object typeHandler;
    public final int labelRes;
    public final int iconRes;
    public final String iconUrl;
    public final boolean tinted;
    public final ResolvableText subtitle;
    /**
     * Integer rather than int, so an entry may have no outlined icon; it goes to the header as
     * given, null included.
     */
    public final Integer outlinedIconRes;

    public PaymentMethodUi(Object typeHandler, int labelRes, int iconRes, String iconUrl, boolean tinted, ResolvableText subtitle,
            Integer outlinedIconRes) {
        this.typeHandler = typeHandler;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.iconUrl = iconUrl;
        this.tinted = tinted;
        this.subtitle = subtitle;
        this.outlinedIconRes = outlinedIconRes;
    }

    // The form header showing this method: its label, icon and subtitle, with the options' promotion.
    public FormHeader toFormHeader(HeaderOptions options) {
        // A null options gives a header without an incentive rather than throwing.
        return new FormHeader(Kinds.stringRes(labelRes), true, iconRes, outlinedIconRes, subtitle,
                options != null ? options.incentive : null);
    }
}
