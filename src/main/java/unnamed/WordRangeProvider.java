package unnamed;

// The word range at an offset of a laid-out text, packed as start << 32 | end.
public interface WordRangeProvider {
    /**
     * For example, start 3 and end 8 give 3L << 32 | 8, which is 12884901896.
     */
    long textRangeAt(TextLayoutHolder holder, int offset);
}
