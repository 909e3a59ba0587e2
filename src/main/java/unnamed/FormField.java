/*
 * Two shared keys, ROLE and VALUE, named "Role" and "Value"; toString wraps the name as
 * FormField(name), and since equals is not overridden, keys compare by identity.
 */
package unnamed;

/**
 * A semantics key of a form field: ROLE takes the field's role, VALUE marks it as holding a value.
 */
public final class FormField {
    public static final FormField ROLE = new FormField("Role");
    public static final FormField VALUE = new FormField("Value");

    public final String name;

    public FormField(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return "FormField(" + name + ")";
    }
}
