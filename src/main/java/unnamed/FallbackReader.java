/*
 * A PrimaryReader built with a kind, plus shared zero-length arrays that can be returned instead
 * of allocating new empty ones.
 */
package unnamed;

/** The reader of a whole-image scan for several symbols, and the empty results it starts from. */
public final class FallbackReader extends PrimaryReader {
    public static final QrResult[] EMPTY_RESULTS = new QrResult[0];
    public static final ShapeBase[] NO_POINTS = new ShapeBase[0];

    public FallbackReader(int kind) {
        super(kind);
    }
}
