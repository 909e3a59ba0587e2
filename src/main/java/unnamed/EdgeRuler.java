/*
 * Adds nothing of its own: orientation and calculation go straight to TrackSegment's constructor.
 */
package unnamed;

/** A ruler under its short name. */
public final class EdgeRuler extends TrackSegment {
    public EdgeRuler(int orientation, BinaryOperation calculation) {
        super(orientation, calculation);
    }
}
