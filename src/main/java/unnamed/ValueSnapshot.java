/*
 * Holds an input field's text as one immutable string.
 */
package unnamed;

/** The text of an input field at one moment. */
public final class ValueSnapshot {
    public final String value;

    public ValueSnapshot(String value) {
        this.value = value;
    }
}
