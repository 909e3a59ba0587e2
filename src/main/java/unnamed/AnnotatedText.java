/*
 * Text plus a list of AnnotationRange entries. annotationsInRange filters those entries by overlap
 * with a query range. Equality and hashing cover both the string and the annotations, so equal
 * strings with different annotations are different texts, while toString shows only the string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A text with annotations (styles and tagged strings) over ranges of it.
 */
public final class AnnotatedText {
    public final String content;
    public final List annotations;

    public AnnotatedText(String content) {
        this(content, Collections.emptyList());
    }

    public AnnotatedText(String content, List annotations) {
        this.content = content;
        this.annotations = annotations;
    }

    // The annotations that overlap [start, end]; a collapsed range matches those containing it.
    public final List annotationsInRange(int start, int end) {
        ArrayList result = new ArrayList();
        for (Object o : annotations) {
            AnnotationRange range = (AnnotationRange) o;
            // Coarse pre-check that the two ranges meet at all. For example, [2,5) against query
            // [5,8] passes here, because they touch at 5.
            if (range.start <= end && start <= range.end && (range.start < range.end || range.start == start)) {
                // Exact test. A collapsed query at 3 keeps [2,5) because 2<=3<5, but a collapsed
                // query at 5 drops it. Query [5,8] also drops [2,5), since ranges that only touch
                // at 5 share no position.
                if (start == end ? range.start <= start && start < range.end : range.start < end && start < range.end) {
                    result.add(range);
                }
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AnnotatedText && content.equals(((AnnotatedText) other).content)
                && annotations.equals(((AnnotatedText) other).annotations);
    }

    @Override
    public final int hashCode() {
        // Combines the same two parts that equals compares, so equal texts hash alike.
        return content.hashCode() * 31 + annotations.hashCode();
    }

    @Override
    public final String toString() {
        return content;
    }
}
