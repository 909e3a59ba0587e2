/*
 * Wraps one string id as an immutable value; with no equals override, two elements compare by
 * identity.
 */
package unnamed;

// One element of a card form, registered while it is shown.
public final class CardElement {
    public final String id;

    public CardElement(String id) {
        this.id = id;
    }
}
