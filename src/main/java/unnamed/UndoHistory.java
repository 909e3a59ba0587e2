/*
 * Keeps undo and redo as singly linked Holder stacks, each push linking the new entry to the
 * previous top.
 */
package unnamed;

/**
 * The undo and redo stacks of a text field, as linked Holders of field values; storedChars counts
 * the characters the undo stack keeps.
 */
public final class UndoHistory {
    public Holder undoTop;
    public Holder redoTop;
    public int storedChars;

    // Pushes a value unless it equals the one on top; a new value clears the redo stack.
    public final void push(TextFieldSnapshot value) {
        // Pushing the same value twice adds one entry and leaves the redo stack intact.
        if (undoTop != null && java.util.Objects.equals(undoTop.value, value)) {
            return;
        }
        undoTop = new Holder(undoTop, false, value, 9);
        // storedChars grows by the pushed text's length, so pushing "abc" adds 3.
        storedChars += value.a.content.length();
        redoTop = null;
    }
}
