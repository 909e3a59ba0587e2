/*
 * Each entry reports its kind and whether it may be edited.
 */
package unnamed;

/** An entry of the saved payment options row. */
public abstract class PaymentOptionsItem {
    public abstract PaymentOptionsItemType getType();

    public abstract boolean isEditable();
}
