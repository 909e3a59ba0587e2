/*
 * Keeps one or two values. When the first value is a TextFieldSnapshot, it also becomes the
 * editable value that apply rewrites and replaces.
 */
package unnamed;

import java.util.List;

/**
 * Holds the one or two values it was made with (a component, or a fetcher and its target). Made
 * with a text field value, it is that field's edit processor: apply runs edit commands on it.
 */
public class ValuePairHolder {
    public final Object first;
    public final Object second;
    public TextFieldSnapshot value;

    public ValuePairHolder(Object first) {
        this(first, null);
    }

    public ValuePairHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
        // Only a holder made with a TextFieldSnapshot can run apply; otherwise value stays null.
        this.value = first instanceof TextFieldSnapshot ? (TextFieldSnapshot) first : null;
    }

    // Applies CommitText and DeleteRange commands in order and returns the new value; the caret
    // ends collapsed and the composition is cleared.
    public TextFieldSnapshot apply(List commands) {
        StringBuilder text = new StringBuilder(value.a.content);
        // start and end come from TextPlacement.min and max of value.b, so the first CommitText
        // replaces whatever that range covers.
        int start = TextPlacement.min(value.b);
        int end = TextPlacement.max(value.b);
        for (Object command : commands) {
            if (command instanceof CommitText) {
                CommitText commit = (CommitText) command;
                text.replace(start, end, commit.text);
                // A positive position counts from the end of the inserted text (1: right after it).
                int cursor = commit.newCursorPosition > 0 ? start + commit.text.length() + commit.newCursorPosition - 1
                        : start + commit.newCursorPosition;
                // Example: with start 3 and "ab" inserted, position 1 gives cursor 5 and position
                // 0 gives 3, before the new text. The cursor is then clamped to [0, length], and
                // the next command edits at that point.
                start = end = Math.max(0, Math.min(cursor, text.length()));
            } else {
                DeleteRange range = (DeleteRange) command;
                // DeleteRange indices are not clamped here, so a start past the end of the text
                // makes StringBuilder.delete throw.
                text.delete(range.start, range.end);
                start = end = range.start;
            }
        }
        // The selection is packed with start in the high 32 bits and end in the low 32, which are
        // masked to avoid sign extension. start = end = 5 gives (5L << 32) | 5.
        value = new TextFieldSnapshot(new AnnotatedText(text.toString()), ((long) start << 32) | (end & 0xffffffffL), null);
        return value;
    }
}
