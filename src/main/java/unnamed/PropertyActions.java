/*
 * Static setters that each store one value on a PropertyReceiver under a fixed string key. onClick
 * and setAction are two names for the same store.
 */
package unnamed;

/**
 * Semantics properties set on a node's PropertyReceiver under their keys: the click action, the
 * content description (label) and the role.
 */
public final class PropertyActions {
    public static final String ON_CLICK = "OnClick";
    public static final String CONTENT_DESCRIPTION = "ContentDescription";
    public static final String ROLE = "Role";

    private PropertyActions() {
    }

    /**
     * The action is passed through unchanged, null included.
     */
    public static void setAction(PropertyReceiver receiver, Object action) {
        receiver.set(ON_CLICK, action);
    }

    public static void onClick(PropertyReceiver receiver, Object action) {
        setAction(receiver, action);
    }

    /**
     * The label is stored under the content-description key, not under a separate label key.
     */
    public static void setLabel(PropertyReceiver receiver, Object label) {
        receiver.set(CONTENT_DESCRIPTION, label);
    }

    public static void setRole(PropertyReceiver receiver, Object role) {
        receiver.set(ROLE, role);
    }
}
