/*
 * Carries the submitted text of an input as an event.
 */
package unnamed;

/** Event: the user submitted the text of an input. */
public final class TextSubmitted {
    public final String text;

    public TextSubmitted(String text) {
        this.text = text;
    }
}
