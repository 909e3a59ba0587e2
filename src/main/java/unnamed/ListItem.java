/*
 * An immutable pair. value is an untyped Object, so readers must cast it back to the type that was
 * stored.
 */
package unnamed;

/**
 * One entry of a choice list: its label and the value it stands for.
 */
public final class ListItem {
    public final String label;
    public final Object value;

    public ListItem(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
