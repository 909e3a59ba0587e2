/*
 * Choice between two sides; isEnd() is true only for End.
 */
package unnamed;

/** Which anchor of a pair a child sits on. */
public enum AnchorSide {
    Start,
    End;

    public final boolean isEnd() {
        return this == End;
    }
}
