/*
 * Turns a delete key into at most one DeleteRange. build first normalises the selection to start ≤
 * end. A collapsed caret is widened toward the bound that kind picks, while a real selection is
 * deleted as it is.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Builds the edit commands of a delete key for a selection editor: kind 1 deletes the previous
 * character, 2 the next character, 3 the previous word, 4 the next word, 5 back to the line start,
 * 6 up to the line end. A non-collapsed selection is deleted as a whole. Null when there is
 * nothing to delete.
 */
public final class CommandFactory {
    public final int kind;

    public CommandFactory(int kind) {
        this.kind = kind;
    }

    public final List build(SelectionEditor editor) {
        String text = editor.text.content;
        // min and max allow a selection whose anchor lies after its caret.
        int start = TextPlacement.min(editor.selection);
        int end = TextPlacement.max(editor.selection);
        if (start == end) {
            Number bound;
            switch (kind) {
                case 1:
                    // Stepping by code points removes a whole surrogate pair: a caret at 3 after
                    // an emoji stored at 1 and 2 gives a bound of 1.
                    bound = start > 0 ? text.offsetByCodePoints(start, -1) : null;
                    break;
                case 2:
                    bound = end < text.length() ? text.offsetByCodePoints(end, 1) : null;
                    break;
                case 3:
                    bound = editor.previousWordOffset();
                    break;
                case 4:
                    bound = editor.nextWordOffset();
                    break;
                case 5:
                    bound = editor.lineStart(start);
                    break;
                default:
                    bound = editor.lineEnd(end);
                    break;
            }
            // No bound, as at the text's edges, or a bound at the caret itself leaves nothing to
            // remove.
            if (bound == null || bound.intValue() == start) {
                return null;
            }
            // The bound can lie on either side of the caret. With the caret at 5 and the previous
            // word at 2, the range is [2, 5). With the next character at 6, it is [5, 6).
            start = Math.min(start, bound.intValue());
            end = Math.max(end, bound.intValue());
        }
        return Collections.singletonList(new DeleteRange(start, end));
    }

    // An edit command: remove [start, end) and leave the caret at start.
    public static final class DeleteRange {
        public final int start;
        public final int end;

        public DeleteRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
