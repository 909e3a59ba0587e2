/*
 * Base for form elements; each subclass passes its field id once, and the id never changes.
 */
package unnamed;

/**
 * One element of a payment form, identified by its field id.
 */
public abstract class FormItem {
    public final ContentSource identifier;

    protected FormItem(ContentSource identifier) {
        this.identifier = identifier;
    }
}
