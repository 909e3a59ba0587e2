/*
 * A one-element table whose only reference is named flag.
 */
package unnamed;

// The semantics properties set by flags.
public final class PropertyRefs {
    public static final PropertyRef[] REFS = {new PropertyRef("flag")};

    private PropertyRefs() {
    }
}
