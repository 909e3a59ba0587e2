/*
 * Applies one caret or selection command to a text field snapshot. The constructor copies the text
 * and the current selection. Each move method computes a target from caret() and writes a
 * collapsed selection through setSelection; extendSelection can then restore the original start as
 * anchor. Horizontal moves step by code point and follow the text's base direction. Word moves use
 * a BreakIterator. Line moves use the Android Layout when layoutResult is set, and newline search
 * otherwise. Vertical and page moves reuse cachedColumn so repeated moves keep the same x, while
 * line and paragraph moves clear it.
 */
package unnamed;

import android.text.Layout;

import java.text.BreakIterator;
import java.text.Bidi;
import java.util.List;

/**
 * One key command's work on a text field value: the caret moves over text (by character, word,
 * line, paragraph, page), and selecting variants keep the original selection start as anchor.
 * Selections are packed as (start << 32) | end. Vertical moves keep the caret's x position in
 * cachedColumn and use the laid-out text (layoutResult; layoutProxy for page moves) when there is
 * one.
 */
public final class SelectionEditor {
    public final TextFieldSnapshot value;
    public final AnnotatedText text;
    /**
     * The selection before any move; extendSelection takes its start as the anchor.
     */
    public final long originalSelection;
    /**
     * The current packed selection; it starts equal to originalSelection and every move rewrites
     * it.
     */
    public long selection;
    public final LineLayout layoutResult;
    public final TextLayoutResultProxy layoutProxy;
    /**
     * A shared x-position holder; a null value means no column is kept yet.
     */
    public final CachedOffset cachedColumn;

    public SelectionEditor(TextFieldSnapshot value, LineLayout layoutResult, TextLayoutResultProxy layoutProxy, CachedOffset cachedColumn) {
        this.value = value;
        this.text = value.a;
        this.originalSelection = value.b;
        this.selection = value.b;
        this.layoutResult = layoutResult;
        this.layoutProxy = layoutProxy;
        this.cachedColumn = cachedColumn;
    }

    public static long pack(int start, int end) {
        // Start goes in the high 32 bits and end in the low 32. Masking end stops a negative int
        // from sign-extending over start. Example: pack(3, 7) is 0x0000000300000007.
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public final void setSelection(int start, int end) {
        selection = pack(start, end);
    }

    // Keeps the original start as the anchor and the current caret as the end.
    public final void extendSelection() {
        // Must run after a move, since moves collapse the selection. Example: original (2,2) with
        // the caret moved to 9 gives (2,9).
        selection = pack(TextPlacement.start(originalSelection), TextPlacement.end(selection));
    }

    public final boolean isLtr() {
        // Empty text counts as left-to-right; otherwise Bidi, defaulting to left-to-right, decides
        // from the first strong character.
        return text.content.isEmpty() || new Bidi(text.content, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).baseIsLeftToRight();
    }

    private int caret() {
        // The caret is the selection's end, so with a range selected, moves start from its moving
        // end and not from the anchor.
        return TextPlacement.end(selection);
    }

    public final void moveCursorLeft() {
        int caret = caret();
        // In left-to-right text, left means one code point back (a surrogate pair is one step),
        // clamped at 0. In right-to-left text it means one code point forward, clamped at the
        // length.
        int target = isLtr() ? (caret > 0 ? text.content.offsetByCodePoints(caret, -1) : 0)
                : (caret < text.content.length() ? text.content.offsetByCodePoints(caret, 1) : caret);
        setSelection(target, target);
    }

    public final void moveCursorRight() {
        int caret = caret();
        // This mirrors moveCursorLeft: forward in left-to-right text, back in right-to-left text.
        int target = isLtr() ? (caret < text.content.length() ? text.content.offsetByCodePoints(caret, 1) : caret)
                : (caret > 0 ? text.content.offsetByCodePoints(caret, -1) : 0);
        setSelection(target, target);
    }

    public final Integer previousWordOffset() {
        int caret = caret();
        // Null tells the caller there is no earlier word to move to.
        if (caret == 0) {
            return null;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text.content);
        // Example with "ab  cd": caret 6 gives 4 ('c', kept). Caret 4 gives 2, which is a space,
        // so the loop goes on to 0.
        int offset = words.preceding(caret);
        // Skips over the spaces before a word, so the caret lands at the word's start.
        while (offset > 0 && Character.isWhitespace(text.content.charAt(offset))) {
            offset = words.preceding(offset);
        }
        // Keeps the result at 0 or above if the iterator returns DONE, which is -1.
        return Math.max(offset, 0);
    }

    public final Integer nextWordOffset() {
        int caret = caret();
        // At or past the end there is no next word; null signals no move.
        if (caret >= text.content.length()) {
            return null;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text.content);
        int offset = words.following(caret);
        // Skips boundaries that directly follow a space. Example with "ab  cd": caret 0 gives 2
        // (after 'b'). Caret 2 gives 4, but char 3 is a space, so following(4) gives 6, the
        // length, and the loop stops.
        while (offset != BreakIterator.DONE && offset < text.content.length() && Character.isWhitespace(text.content.charAt(offset - 1))) {
            offset = words.following(offset);
        }
        // DONE means there is no boundary after the caret, so the text end is used.
        return offset == BreakIterator.DONE ? text.content.length() : offset;
    }

    public final void moveToParagraphStart() {
        // Resets the kept column so the next vertical move measures x afresh.
        cachedColumn.value = null;
        int caret = caret();
        // Searching from caret - 1 makes a caret just after a newline stay at its paragraph's
        // start; with no newline, -1 + 1 gives 0. Example: "ab\ncd" with caret 5 gives 3.
        int start = caret > 0 ? text.content.lastIndexOf('\n', caret - 1) + 1 : 0;
        setSelection(start, start);
    }

    public final void moveToParagraphEnd() {
        cachedColumn.value = null;
        int caret = caret();
        // A caret on a newline searches from the next character, so repeated presses advance.
        // Example: "ab\ncd\nef" with caret 2 searches from 3 and finds 5.
        int end = text.content.indexOf('\n', caret < text.content.length() && text.content.charAt(caret) == '\n' ? caret + 1 : caret);
        // With no further newline, the paragraph runs to the text end.
        end = end < 0 ? text.content.length() : end;
        setSelection(end, end);
    }

    // The start of the (visual, when laid out) line holding offset.
    public final Integer lineStart(int offset) {
        // With a layout, soft-wrapped lines count as lines; without one, only newlines split
        // lines.
        if (layoutResult != null) {
            Layout layout = layoutResult.layout;
            return layout.getLineStart(layout.getLineForOffset(offset));
        }
        return offset > 0 ? text.content.lastIndexOf('\n', offset - 1) + 1 : 0;
    }

    public final Integer lineEnd(int offset) {
        if (layoutResult != null) {
            Layout layout = layoutResult.layout;
            int line = layout.getLineForOffset(offset);
            int end = layout.getLineEnd(line);
            // A wrapped line ends before the character that starts the next one.
            return line < layout.getLineCount() - 1 && end > 0 ? end - 1 : end;
        }
        // Without a layout, the line runs to the next newline or to the text end.
        int end = text.content.indexOf('\n', offset);
        return end < 0 ? text.content.length() : end;
    }

    public final void moveToLineStart() {
        // Clears the kept column as the paragraph moves do.
        cachedColumn.value = null;
        int start = lineStart(caret());
        setSelection(start, start);
    }

    public final void moveToLineEnd() {
        cachedColumn.value = null;
        int end = lineEnd(caret());
        setSelection(end, end);
    }

    private float column(Layout layout, int caret) {
        // x is measured only on the first vertical move after a reset, so a caret crossing short
        // lines returns to its column on longer ones.
        if (cachedColumn.value == null) {
            cachedColumn.value = layout.getPrimaryHorizontal(caret);
        }
        return ((Number) cachedColumn.value).floatValue();
    }

    // The offset one line up (-1) or down (1) at the kept column; past the ends, the text's ends.
    public final int verticalLineOffset(LineLayout layoutResult, int lines) {
        Layout layout = layoutResult.layout;
        int caret = caret();
        int target = layout.getLineForOffset(caret) + lines;
        if (target < 0) {
            return 0;
        }
        if (target >= layout.getLineCount()) {
            return text.content.length();
        }
        return layout.getOffsetForHorizontal(target, column(layout, caret));
    }

    // The offset one visible page up (-1) or down (1) at the kept column.
    public final int pageOffset(TextLayoutResultProxy proxy, int pages) {
        Layout layout = proxy.a.layout;
        int caret = caret();
        // Moves visibleHeight pixels per page from the top of the caret's line; y below 0 snaps to
        // the start, and y beyond the height snaps to the end.
        int y = layout.getLineTop(layout.getLineForOffset(caret)) + pages * proxy.visibleHeight;
        if (y < 0) {
            return 0;
        }
        if (y > layout.getHeight()) {
            return text.content.length();
        }
        // getLineForVertical picks the line at y, and the kept column picks the offset within it.
        return layout.getOffsetForHorizontal(layout.getLineForVertical(y), column(layout, caret));
    }

    public final List commandsFor(CommandFactory factory) {
        // Hands this editor to the factory, which builds the command list from it.
        return factory.build(this);
    }
}
