/*
 * Three static setters that each write one autofill-related value to a PropertyReceiver under a
 * fixed string key.
 */
package unnamed;

/** Sets autofill semantics properties. */
public final class PropertySetters {
    public static final String CONTENT_TYPE = "ContentType";
    public static final String ON_AUTOFILL_TEXT = "OnAutofillText";

    private PropertySetters() {
    }

    /** The kind of content the node holds. */
    public static void setContentKind(PropertyReceiver receiver, ContentKind kind) {
        receiver.set(CONTENT_TYPE, kind);
    }

    /** The action that fills the node with autofilled text. */
    public static void setFillAction(PropertyReceiver receiver, Object action) {
        receiver.set(ON_AUTOFILL_TEXT, action);
    }

    /** The name the node is announced by. */
    public static void setName(PropertyReceiver receiver, String name) {
        // Unlike the other two keys, Name is written as a literal rather than a named constant.
        receiver.set("Name", name);
    }
}
