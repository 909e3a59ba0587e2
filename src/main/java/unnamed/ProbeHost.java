/*
 * A multi-role holder whose constructor picks the role: four generic parts, a wrapped animation
 * that receives every VectorAnimation call, or neither. The lock, item set and task fields exist
 * in every instance, as do the mutable emitter and tap-to-add fields. The VectorAnimation methods
 * all forward to animation, so they need an instance built with a non-null animation; otherwise
 * they throw NullPointerException.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Merged holder, chosen by constructor: four parts (a challenge service with its factory,
 * arguments and bundle, or a message channel's messenger, name, codec and task queue); a
 * vectorized animation spec over one animation; or a set of items guarded by lock, with the task
 * that handles them.
 */
public final class ProbeHost implements VectorAnimation {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final VectorAnimation animation;
    public final Object lock = new Object();
    /**
     * A LinkedHashSet keeps items in insertion order and drops duplicates.
     */
    public final LinkedHashSet items = new LinkedHashSet();
    public Object task;
    // The emitter that answers cancelled probes (the probe-host role).
    public Object emitter;
    // The tap-to-add role: the card brand, its extra details and the scope the work runs in.
    public Object type;
    public Object info;
    public Object scope;

    public ProbeHost(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        // A four-part holder never carries an animation.
        this.animation = null;
    }

    public ProbeHost(VectorAnimation animation) {
        // Routes through the private constructor with all four parts null.
        this(null, null, null, null, animation);
    }

    public ProbeHost() {
        // An empty holder with no parts and no animation; only its lock, items and mutable fields
        // hold anything.
        this(null, null, null, null, null);
    }

    private ProbeHost(Object first, Object second, Object third, Object fourth, VectorAnimation animation) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.animation = animation;
    }

    // The converter a spacing is measured with is the first part.
    public final Converter converter() {
        // Throws ClassCastException if first holds another type, and returns null if first is
        // null.
        return (Converter) this.first;
    }

    @Override
    public final long getDuration(AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        // Every call here and below forwards its arguments unchanged and returns the wrapped
        // animation's answer.
        return this.animation.getDuration(initial, target, velocity);
    }

    @Override
    public final AnimationVector evaluate(long time, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return this.animation.evaluate(time, initial, target, velocity);
    }

    @Override
    public final AnimationVector evaluateVelocity(long time, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return this.animation.evaluateVelocity(time, initial, target, velocity);
    }

    @Override
    public final AnimationVector evaluateTarget(AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return this.animation.evaluateTarget(initial, target, velocity);
    }
}
