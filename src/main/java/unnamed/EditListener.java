/*
 * Implementers receive two TextFieldSnapshot values per call: the value before the edit and the
 * value after.
 */
package unnamed;

/**
 * Told each value a text field's edits produce (old value, when known, and new value).
 */
public interface EditListener {
    void onEdit(TextFieldSnapshot previous, TextFieldSnapshot edited);
}
