/*
 * Names the event by a type string fixed at construction.
 */
package unnamed;

// An event of a payment confirmation.
public final class ConfirmationEvent {
    public final String type;

    public ConfirmationEvent(String type) {
        this.type = type;
    }
}
