package unnamed;

/**
 * A bias alignment: where content sits in its space, -1 at the start or top, 0 centred, 1 at the
 * end or bottom. A one-axis alignment leaves the other bias at 0.
 */
public final class Alignments {
    public static final Alignments CENTER = new Alignments(0.0f, 0.0f);
    public static final Alignments CENTER_VERTICAL = new Alignments(0.0f, 0.0f);
    public static final Alignments START = new Alignments(-1.0f, 0.0f);
    public static final Alignments TOP_START = new Alignments(-1.0f, -1.0f);
    // A box places its content at the top start unless told otherwise.
    public static final Alignments boxContentAlignment = TOP_START;
    // Children aligned on the vertical axis sit at the top unless told otherwise.
    public static final VerticalAlignment VERTICAL_ALIGNMENT = VerticalAlignment.Top;

    public final float horizontalBias;
    public final float verticalBias;

    public Alignments(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
