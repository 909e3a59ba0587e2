/*
 * DEFAULTS names the two delegated properties, role and value, both owned by FormStyles; setRole
 * writes the given role into the receiver under the shared FormField.ROLE key.
 */
package unnamed;

/**
 * Semantics setters of form fields.
 */
public final class FormStyles {
    // The delegated semantics properties these setters stand for.
    public static final DelegatedProperty[] DEFAULTS = {
            new DelegatedProperty("role", FormStyles.class), new DelegatedProperty("value", FormStyles.class)};

    private FormStyles() {
    }

    public static void setRole(PropertyReceiver receiver, int role) {
        receiver.set(FormField.ROLE, role);
    }
}
