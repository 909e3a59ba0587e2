package unnamed;

import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

/**
 * The input connection of one Flutter text field: d is its text, e its editor settings. d(left,
 * extend) and e(up, extend) move the caret (or extend the selection) one character sideways or
 * one line up/down; each returns whether it moved.
 */
public final class db3 extends BaseInputConnection {
    public final SpannableStringBuilder d;
    public final EditorInfo e;

    public db3(View view, SpannableStringBuilder text, EditorInfo editorInfo) {
        super(view, true);
        this.d = text;
        this.e = editorInfo;
    }

    @Override
    public SpannableStringBuilder getEditable() {
        return d;
    }

    public boolean d(boolean left, boolean extend) {
        int start = Selection.getSelectionStart(d);
        int end = Selection.getSelectionEnd(d);
        if (start < 0 || end < 0) {
            return false;
        }
        int target = left ? (end > 0 ? Character.offsetByCodePoints(d, end, -1) : 0)
                : (end < d.length() ? Character.offsetByCodePoints(d, end, 1) : d.length());
        if (!extend && start != end) {
            target = left ? Math.min(start, end) : Math.max(start, end);
        }
        if (extend) {
            Selection.setSelection(d, start, target);
        } else {
            Selection.setSelection(d, target);
        }
        return true;
    }

    // One line is the text between line breaks; the caret keeps its column where it can.
    public boolean e(boolean up, boolean extend) {
        int start = Selection.getSelectionStart(d);
        int end = Selection.getSelectionEnd(d);
        if (start < 0 || end < 0) {
            return false;
        }
        String text = d.toString();
        int lineStart = text.lastIndexOf('\n', end - 1) + 1;
        int column = end - lineStart;
        int target;
        if (up) {
            if (lineStart == 0) {
                target = 0;
            } else {
                int previousStart = text.lastIndexOf('\n', lineStart - 2) + 1;
                target = Math.min(previousStart + column, lineStart - 1);
            }
        } else {
            int lineEnd = text.indexOf('\n', end);
            if (lineEnd < 0) {
                target = text.length();
            } else {
                int nextEnd = text.indexOf('\n', lineEnd + 1);
                target = Math.min(lineEnd + 1 + column, nextEnd < 0 ? text.length() : nextEnd);
            }
        }
        if (extend) {
            Selection.setSelection(d, start, target);
        } else {
            Selection.setSelection(d, target);
        }
        return true;
    }
}
