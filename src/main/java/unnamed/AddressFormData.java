package unnamed;

/**
 * The form data of a sign-up screen: the session it belongs to (c), the field values (d) and
 * the view model that owns it.
 */
public final class AddressFormData {
    public final Object c;
    public final Object d;
    public final Object owner;

    public AddressFormData(Object fieldValues, Object session, Object owner) {
        this.d = fieldValues;
        this.c = session;
        this.owner = owner;
    }
}
