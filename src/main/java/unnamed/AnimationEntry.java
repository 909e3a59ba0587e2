/*
 * Mutable record of one animation inside an AnimationHost. It starts with its target equal to its
 * value and no spec, and update() later retargets it.
 */
package unnamed;

/** One animation of a transition: its value, its velocity vector and its converter. */
public final class AnimationEntry {
    public final AnimationHost host;
    public Object value;
    public Object targetValue;
    public final AnimationVector velocity;
    public final VectorConverter converter;
    public Object spec;

    public AnimationEntry(AnimationHost host, Object value, AnimationVector velocity, VectorConverter converter) {
        this.host = host;
        this.value = value;
        // Target starts equal to value, so a fresh entry has no distance to cover until update is
        // called.
        this.targetValue = value;
        this.velocity = velocity;
        this.converter = converter;
    }

    /** Points the animation at a new target with the given spec. */
    public final void update(Object target, Object spec) {
        // Value and velocity stay as they are; only target and spec change.
        this.targetValue = target;
        this.spec = spec;
    }
}
