/*
 * Holds the new text of an input field as one string.
 */
package unnamed;

/** An input field's new text, sent to its event sink. */
public final class ValueEvent {
    public final String value;

    public ValueEvent(String value) {
        this.value = value;
    }
}
