/*
 * A value object: two values are equal when both the text and the packed selection match.
 */
package unnamed;

// The value of an edited text field: its text and the packed selection (start high, end low).
public final class EditValue {
    public final String text;
    public final long selection;

    public EditValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EditValue && this.text.equals(((EditValue) other).text) && this.selection == ((EditValue) other).selection;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal values hash alike.
        return this.text.hashCode() * 31 + Long.hashCode(this.selection);
    }
}
