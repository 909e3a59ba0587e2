/*
 * Maps a pointer position to a text offset through the field's layout, widens it to a word or
 * paragraph edge when asked, and sends the owner a new value with only one selection end moved.
 */
package unnamed;

import java.text.BreakIterator;

/**
 * Turns pointer moves over a text field into selection changes for its manager (owner).
 */
public final class GestureHandler {
    public final TextFieldManager owner;

    public GestureHandler(TextFieldManager owner) {
        this.owner = owner;
    }

    /**
     * Moves the selection end (or, when isStart, its start) to the offset under position, snapped
     * as adjust says, and hands the new value to the field.
     */
    public final void updateSelection(TextFieldSnapshot value, long position, boolean isStart, SelectionAdjust adjust) {
        TextLayoutResultProxy proxy = owner.state.layoutProxy();
        int offset = proxy.a.paragraphs.offsetForPosition(position);
        String text = value.a.content;
        // For words, an offset already on a boundary stays put; otherwise the start moves back and
        // the end moves forward. When there is no boundary, the text's start or end is used.
        if (adjust == SelectionAdjust.WORD && !text.isEmpty()) {
            BreakIterator words = BreakIterator.getWordInstance();
            words.setText(text);
            int bound = words.isBoundary(offset) ? offset : isStart ? words.preceding(offset) : words.following(offset);
            offset = bound == BreakIterator.DONE ? (isStart ? 0 : text.length()) : bound;
        } else if (adjust == SelectionAdjust.PARAGRAPH) {
            // For paragraphs in "ab\ncd", offset 4 gives start 3, just after the newline, and
            // offset 1 gives end 2. Without a newline the range runs to the text's edges.
            int end = isStart ? text.lastIndexOf('\n', offset - 1) : text.indexOf('\n', offset);
            offset = isStart ? end + 1 : end < 0 ? text.length() : end;
        }
        // The other end is kept from value.b. No reordering happens here, so moving the start past
        // the end gives a reversed pair.
        int start = isStart ? offset : TextPlacement.start(value.b);
        int end = isStart ? TextPlacement.end(value.b) : offset;
        owner.onValueChange.invoke(TextFieldSnapshot.a(value, value.a, SelectionEditor.pack(start, end), 0));
    }
}
