/*
 * Carries a single text, held as given.
 */
package unnamed;

/** A message to show the user. */
public final class UiMessage {
    public final String text;

    public UiMessage(String text) {
        this.text = text;
    }
}
