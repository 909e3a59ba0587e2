/*
 * Describes a span of text offsets as an immutable value with value equality.
 */
package unnamed;

// A range of text: start inclusive, end exclusive.
public final class TextRange {
    public final int start;
    public final int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).start == this.start && ((TextRange) other).end == this.end;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal ranges always have equal hashes.
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        // Prints the last included index. For example, TextRange(2, 5) prints "2..4", and an empty
        // range TextRange(3, 3) prints "3..2".
        return this.start + ".." + (this.end - 1);
    }
}
