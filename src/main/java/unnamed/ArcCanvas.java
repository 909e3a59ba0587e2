/*
 * Offers only two operations, a move to a point and a radius-based arc, from which a shape edge
 * traces its outline.
 */
package unnamed;

/** A path a shape edge is drawn into. */
public interface ArcCanvas {
    // An arc on the circle of the given radius, from startAngle sweeping sweepAngle degrees.
    void arcTo(float radius, float startAngle, float sweepAngle);

    void moveTo(float x, float y);
}
