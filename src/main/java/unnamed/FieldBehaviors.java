/*
 * An immutable set of three NameMode settings, one each for the phone, email and name fields of an
 * address form.
 */
package unnamed;

/** Whether an address form's phone, email and name fields are hidden, optional or required. */
public final class FieldBehaviors {
    public final NameMode phone;
    public final NameMode email;
    public final NameMode name;

    public FieldBehaviors(NameMode phone, NameMode email, NameMode name) {
        this.phone = phone;
        this.email = email;
        this.name = name;
    }
}
