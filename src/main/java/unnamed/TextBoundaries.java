/*
 * Each call builds a word BreakIterator and clamps offset into 0..length before asking it for the
 * boundary before or after that offset.
 */
package unnamed;

import java.text.BreakIterator;

// The word around a text offset: where it starts and ends.
public final class TextBoundaries {
    private TextBoundaries() {
    }

    public static int rangeStart(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int clamped = Math.max(0, Math.min(offset, text.length()));
        // Take "hello world", with boundaries 0, 5, 6 and 11. Offset 3 lies inside a word, so
        // preceding gives 0; offset 6 is a boundary and returns 6; offset 11 equals the length, so
        // preceding(11) gives 6.
        return words.isBoundary(clamped) && clamped < text.length() ? clamped : Math.max(0, words.preceding(clamped == 0 ? Math.min(1, text.length()) : clamped));
    }

    public static int rangeEnd(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int clamped = Math.max(0, Math.min(offset, text.length()));
        // At the end of the text the search starts one position back, so "hello world" with offset
        // 11 calls following(10) and gets 11; offset 3 gives 5.
        int end = words.following(clamped == text.length() ? Math.max(0, clamped - 1) : clamped);
        return end == BreakIterator.DONE ? text.length() : end;
    }
}
