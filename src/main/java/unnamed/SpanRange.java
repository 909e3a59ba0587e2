/*
 * Immutable range; nothing checks that start is at most end.
 */
package unnamed;

/**
 * A text range [start, end).
 */
public final class SpanRange {
    public final int start;
    public final int end;

    public SpanRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
