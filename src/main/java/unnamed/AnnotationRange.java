/*
 * Immutable value for one annotation. The three-argument constructor uses an empty tag. equals and
 * hashCode cover all four fields, and Objects.equals and Objects.hashCode let item be null.
 */
package unnamed;

/**
 * One annotation of a text: item (a style, or a tagged string such as a URL) over [start, end).
 */
public final class AnnotationRange {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;

    public AnnotationRange(int start, int end, Object item) {
        this(start, end, item, "");
    }

    public AnnotationRange(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AnnotationRange)) {
            return false;
        }
        AnnotationRange range = (AnnotationRange) other;
        // tag must not be null: both equals and hashCode call methods on it, and a null tag would
        // throw NullPointerException.
        return start == range.start && end == range.end && java.util.Objects.equals(item, range.item) && tag.equals(range.tag);
    }

    @Override
    public final int hashCode() {
        return (java.util.Objects.hashCode(item) * 31 + start) * 31 + end + tag.hashCode();
    }
}
