/*
 * Immutable pair of text offsets, stored exactly as given without range checks.
 */
package unnamed;

/** An edit command: delete the text from start up to, not including, end. */
public final class DeleteRange {
    public final int start;
    public final int end;

    public DeleteRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
