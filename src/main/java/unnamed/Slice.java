/*
 * Records a text, a start offset, an end offset and a tag; the bounds are stored without any
 * check.
 */
package unnamed;

// A tagged range of a text.
public final class Slice {
    public final CharSequence text;
    public final int start;
    public final int end;
    public final String tag;

    public Slice(CharSequence text, int start, int end, String tag) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
