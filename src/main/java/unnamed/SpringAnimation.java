/*
 * Holds a spring animation's mutable state and drives it through one lazily created
 * AnimationHandler shared by all animations. start registers the animation once, guarded by f. c
 * pushes each new value to the update listeners.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A spring animation: b value, a velocity, g/h max and min, i last frame time, m its spring,
 * n a pending final position (MAX_VALUE when none), o an end request, k end listeners, f running.
 */
public final class SpringAnimation {
    private static AnimationHandler handler;

    public float a;
    public float b;
    public boolean c;
    public boolean f;
    /**
     * The default bounds are unlimited in both directions.
     */
    public float g = Float.MAX_VALUE;
    public float h = -Float.MAX_VALUE;
    public long i;
    public final ArrayList k = new ArrayList();
    public final SpringForce m;
    public float n = Float.MAX_VALUE;
    public boolean o;
    public final ArrayList updates = new ArrayList();

    public SpringAnimation(SpringForce spring) {
        this.m = spring;
    }

    /**
     * Synchronized so that concurrent first calls still create only one handler.
     */
    public static synchronized AnimationHandler b() {
        if (handler == null) {
            handler = new AnimationHandler();
        }
        return handler;
    }

    // Sets the animated value and tells the update listeners.
    public final void c(float value) {
        this.b = value;
        // Every listener is cast to Function1, so a listener of any other type fails here with
        // ClassCastException.
        for (Object listener : this.updates) {
            ((kotlin.jvm.functions.Function1) listener).invoke(value);
        }
    }

    public final void start() {
        // f stops the same animation from being registered twice, so calling start while it runs
        // does nothing.
        if (!this.f) {
            this.f = true;
            b().addAnimation(this, 0L);
        }
    }
}
