/*
 * An input connection over a shared spannable text, with two helpers that move the caret through
 * Selection. Horizontal moves step by whole code points, so surrogate pairs stay together.
 * Vertical moves find lines by '\n' characters only and try to keep the caret's column. Both
 * return false only when the text has no selection; otherwise they return true, even at a text
 * edge where nothing moves.
 */
package unnamed;

import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

/**
 * The input connection of one Flutter text field: its text and editor settings.
 * handleHorizontalMovement and handleVerticalMovement move the caret (or extend the selection) one
 * character sideways or one line up/down; each returns whether it moved.
 */
public final class InputConnectionAdaptor extends BaseInputConnection {
    public final SpannableStringBuilder editable;
    public final EditorInfo editorInfo;

    public InputConnectionAdaptor(View view, SpannableStringBuilder text, EditorInfo editorInfo) {
        // The true flag marks this as a full editor, backed by the text that getEditable returns.
        super(view, true);
        this.editable = text;
        this.editorInfo = editorInfo;
    }

    @Override
    public SpannableStringBuilder getEditable() {
        return editable;
    }

    public boolean handleHorizontalMovement(boolean left, boolean extend) {
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);
        if (start < 0 || end < 0) {
            return false;
        }
        // end is the moving side. In "a😀b", end 3 moving left goes to 1, skipping both surrogate
        // halves; at either edge the target stays put.
        int target = left ? (end > 0 ? Character.offsetByCodePoints(editable, end, -1) : 0)
                : (end < editable.length() ? Character.offsetByCodePoints(editable, end, 1) : editable.length());
        // Without extend, an existing selection collapses to its left or right edge instead of
        // stepping; for example, start 5, end 2 moving right gives 5.
        if (!extend && start != end) {
            target = left ? Math.min(start, end) : Math.max(start, end);
        }
        if (extend) {
            // Extending keeps start as the anchor and moves only the other end.
            Selection.setSelection(editable, start, target);
        } else {
            Selection.setSelection(editable, target);
        }
        return true;
    }

    // One line is the text between line breaks; the caret keeps its column where it can.
    public boolean handleVerticalMovement(boolean up, boolean extend) {
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);
        if (start < 0 || end < 0) {
            return false;
        }
        String text = editable.toString();
        // When end is 0, lastIndexOf searches from -1 and returns -1, so lineStart is 0. In
        // "ab\ncdef" with end 5, lineStart is 3 and the column is 2.
        int lineStart = text.lastIndexOf('\n', end - 1) + 1;
        int column = end - lineStart;
        int target;
        if (up) {
            if (lineStart == 0) {
                // Moving up from the first line goes to the start of the text.
                target = 0;
            } else {
                int previousStart = text.lastIndexOf('\n', lineStart - 2) + 1;
                // Clamped to lineStart - 1, the newline ending the previous line. In "ab\ncdef"
                // with end 6 (column 3), previousStart is 0 and the target is min(3, 2) = 2, the
                // end of "ab".
                target = Math.min(previousStart + column, lineStart - 1);
            }
        } else {
            int lineEnd = text.indexOf('\n', end);
            if (lineEnd < 0) {
                // Moving down from the last line goes to the end of the text.
                target = text.length();
            } else {
                int nextEnd = text.indexOf('\n', lineEnd + 1);
                // In "ab\ncdef" with end 1 (column 1), lineEnd is 2 and there is no later newline,
                // so the target is min(4, 7) = 4, between c and d.
                target = Math.min(lineEnd + 1 + column, nextEnd < 0 ? text.length() : nextEnd);
            }
        }
        if (extend) {
            Selection.setSelection(editable, start, target);
        } else {
            Selection.setSelection(editable, target);
        }
        return true;
    }
}
