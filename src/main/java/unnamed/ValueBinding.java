/*
 * Ties a FormItem's identifier to one BooleanValue, both fixed at construction.
 */
package unnamed;

// A form element bound to one field: the same-as-shipping toggle and its value.
public final class ValueBinding extends FormItem implements Element {
    public final BooleanValue value;

    public ValueBinding(ContentSource identifier, BooleanValue value) {
        super(identifier);
        this.value = value;
    }
}
