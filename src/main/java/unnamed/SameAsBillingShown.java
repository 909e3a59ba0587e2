/*
 * Immutable: checked is fixed at construction, so a change of state needs a new instance.
 */
package unnamed;

/** The same-as-billing checkbox is shown, checked or not. */
public final class SameAsBillingShown {
    public final boolean checked;

    public SameAsBillingShown(boolean checked) {
        this.checked = checked;
    }
}
