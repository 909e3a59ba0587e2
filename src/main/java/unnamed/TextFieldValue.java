/*
 * Holds one immutable snapshot of a text field's state. Each edit produces a new value instead of
 * changing this one, because all three fields are final and are set only in the constructor.
 */
package unnamed;

/** The value of a text field: its text, selection and composition (the range the input method is composing). */
public final class TextFieldValue {
    public final ContentHolder annotatedString;
    public final long selection;
    public final TextPlacement composition;

    public TextFieldValue(ContentHolder annotatedString, long selection, TextPlacement composition) {
        this.annotatedString = annotatedString;
        this.selection = selection;
        this.composition = composition;
    }
}
