/*
 * Constants that identify the built-in items; as shared objects they can be compared by identity
 * or with equals.
 */
package unnamed;

/**
 * The keys of the text field's own context menu items.
 */
public final class MenuKeys {
    public static final Object CUT = "cut";
    public static final Object COPY = "copy";
    public static final Object PASTE = "paste";
    public static final Object SELECT_ALL = "selectAll";
    public static final Object AUTOFILL = "autofill";

    private MenuKeys() {
    }
}
