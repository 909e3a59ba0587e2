/*
 * A string plus a list of tagged ranges. getAnnotations filters the ranges by tag and overlap, and
 * slice cuts out a tagged substring.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Text with tagged annotations over ranges of it (an annotated string). */
public final class ContentHolder {
    public final String text;
    // the text as autofill stores it
    public final Object content;
    public final List annotations;

    public ContentHolder(String text, List annotations) {
        this.text = text;
        this.content = text;
        // A null list becomes an empty one, so the lookups below never need a null check.
        this.annotations = annotations == null ? Collections.emptyList() : annotations;
    }

    /** The annotations with the tag that overlap start..end (an empty range at an annotation's edge counts). */
    public final List getAnnotations(int start, int end, String tag) {
        ArrayList result = new ArrayList();
        for (int i = 0; i < annotations.size(); i++) {
            Range r = (Range) annotations.get(i);
            // For a non-empty query, ranges that only touch it do not match; for an empty query,
            // touching counts. For example, an annotation over 2..5 matches the query 5..5 but not
            // 5..7. tag must be non-null, because equals is called on it.
            if (tag.equals(r.tag) && (start == end ? r.start <= start && start <= r.end : r.start < end && start < r.end)) {
                result.add(r);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return text;
    }

    /** One annotation: its item, the range it covers and its tag. */
    public static final class Range {
        public final Object item;
        public final int start;
        public final int end;
        public final String tag;

        public Range(Object item, int start, int end, String tag) {
            this.item = item;
            this.start = start;
            this.end = end;
            this.tag = tag;
        }
    }

    /** The part of the text from start to end, tagged. */
    public final Slice slice(int start, int end, String tag) {
        // start and end must satisfy 0 <= start <= end <= text length, or substring throws.
        return new Slice(text.substring(start, end), start, end, tag);
    }
}
