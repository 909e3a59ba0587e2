package unnamed;

/** A ruler under its short name. */
public final class j33 extends TrackSegment {
    public j33(int orientation, BinaryOperation calculation) {
        super(orientation, calculation);
    }
}
