/*
 * Immutable duration value; Animations uses one spec for both directions.
 */
package unnamed;

/** How long a section's appearance or disappearance animates, in milliseconds. */
public final class AnimationSpec {
    public final int durationMillis;

    public AnimationSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
