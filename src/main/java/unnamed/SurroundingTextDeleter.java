/*
 * Forwards deletion requests to EmojiCompat's static handleDeleteSurroundingText, passing every
 * argument through; kind is set by the constructor and not read by the static method.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiCompat;

/**
 * Deletes whole emoji around the cursor: a deletion that would cut an emoji in half removes all
 * of it. handleDelete answers false when it leaves the deletion to the connection.
 */
public final class SurroundingTextDeleter {
    public final int kind;

    public SurroundingTextDeleter(int kind) {
        this.kind = kind;
    }

    public static boolean handleDelete(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // beforeLength and afterLength count characters, or code points when inCodePoints is true.
        return EmojiCompat.handleDeleteSurroundingText(connection, editable, beforeLength, afterLength, inCodePoints);
    }
}
