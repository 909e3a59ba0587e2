/*
 * A non-instantiable holder of three ContentSource constants that name the billing address,
 * same-as-shipping toggle and link billing fields.
 */
package unnamed;

// The identifiers of a form's billing fields.
public final class FieldIdentifier {
    public static final FieldIdentifier Companion = new FieldIdentifier();
    public static final ContentSource addressField = ContentSource.ADDRESS;
    public static final ContentSource toggleField = ContentSource.SAME_AS_SHIPPING;
    public static final ContentSource linkedField = new ContentSource("link_billing");

    private FieldIdentifier() {
    }
}
