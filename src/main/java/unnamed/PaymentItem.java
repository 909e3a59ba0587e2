/*
 * One row of the payment list: a saved method, the request it belongs to, and the row's selected
 * and expanded flags, all fixed at construction.
 */
package unnamed;

public final class PaymentItem {
    public final PaymentMethodInfo method;
    public final PaymentRequest request;
    public final boolean selected;
    public final boolean expanded;

    public PaymentItem(PaymentMethodInfo method, PaymentRequest request, boolean selected, boolean expanded) {
        this.method = method;
        this.request = request;
        this.selected = selected;
        this.expanded = expanded;
    }
}
