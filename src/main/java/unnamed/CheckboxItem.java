/*
 * Pairs the identifier handed to FormItem with the CheckboxController it was built with; both are
 * fixed at construction.
 */
package unnamed;

/**
 * A checkbox element of a form with its controller.
 */
public final class CheckboxItem extends FormItem {
    public final CheckboxController controller;

    public CheckboxItem(ContentSource identifier, CheckboxController controller) {
        super(identifier);
        this.controller = controller;
    }
}
