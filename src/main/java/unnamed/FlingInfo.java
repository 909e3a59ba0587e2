/*
 * An immutable result of a fling computation: its start velocity, the distance travelled and its
 * duration in milliseconds.
 */
package unnamed;

/** The result of a fling: its start velocity, the distance it travels and how long it lasts (ms). */
public final class FlingInfo {
    public final float velocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float velocity, float distance, long duration) {
        this.velocity = velocity;
        this.distance = distance;
        this.duration = duration;
    }
}
