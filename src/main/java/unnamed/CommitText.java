/*
 * Holds the text to insert and the caret offset that goes with it. It has no behaviour, so whoever
 * applies it reads both fields.
 */
package unnamed;

/**
 * An edit command: insert text at the selection (replacing it), leaving the caret
 * newCursorPosition characters past the inserted text's start (1: after it).
 */
public final class CommitText {
    public final String text;
    public final int newCursorPosition;

    public CommitText(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
