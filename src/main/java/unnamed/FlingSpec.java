/*
 * An immutable holder of the friction value a fling slows down with.
 */
package unnamed;

/**
 * How a fling slows down: the friction applied to its velocity.
 */
public final class FlingSpec {
    public final float friction;

    public FlingSpec(float friction) {
        this.friction = friction;
    }
}
