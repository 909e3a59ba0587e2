/*
 * Each constructor fills only its own role's fields and leaves the rest null or at the spring
 * defaults of damping 1.0 and stiffness 1500. The keyboard methods need view, which only the View
 * constructor sets. The spring methods build a new SpringForce for every dimension from
 * dampingRatio and stiffness. send needs listener, which no constructor sets; like factory and
 * handler, it is public and mutable and must be assigned from outside.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Merged holder, chosen by constructor: a provider of the given kind (with its event logger); the
 * process-wide manager of a context (context, factory, handler, listener); the soft-keyboard
 * controller of a view; or a spring animation of vectors (damping ratio, stiffness and the
 * visibility threshold of each dimension).
 */
public final class ListenerHolder implements VectorAnimation {
    public final int kind;
    public final Object logger;
    public final Context context;
    public View view;
    public Object factory;
    public Object handler;
    public Object listener;
    public final float dampingRatio;
    public final float stiffness;
    public final AnimationVector threshold;

    /**
     * Only kind and logger are set. threshold is null, so getDuration uses 0.01 for every
     * dimension.
     */
    public ListenerHolder(int kind, Object logger) {
        this.kind = kind;
        this.logger = logger;
        this.context = null;
        this.dampingRatio = 1.0F;
        this.stiffness = 1500.0F;
        this.threshold = null;
    }

    public ListenerHolder(int kind) {
        this(kind, null);
    }

    /**
     * Keeps the context for the manager role. view stays null here, so the keyboard methods cannot
     * be used on this instance.
     */
    public ListenerHolder(Context context) {
        this.kind = 0;
        this.logger = null;
        this.context = context;
        this.dampingRatio = 1.0F;
        this.stiffness = 1500.0F;
        this.threshold = null;
    }

    /**
     * Reads the context from the view first, then stores the view itself.
     */
    public ListenerHolder(View view) {
        this(view.getContext());
        this.view = view;
    }

    public ListenerHolder(float dampingRatio, float stiffness, AnimationVector threshold) {
        this.kind = 0;
        this.logger = null;
        this.context = null;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    public final void showKeyboard() {
        // Throws NullPointerException unless this instance was built from a View.
        InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus comes first so that the view is the focused input target when showSoftInput runs.
        this.view.requestFocus();
        manager.showSoftInput(this.view, 0);
    }

    public final void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, which a view that is not attached does not have.
        manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
    }

    private SpringForce spring(float target) {
        // A new SpringForce on every call, so dimensions never share spring state.
        SpringForce spring = new SpringForce();
        spring.stiffness = this.stiffness;
        spring.dampingRatio = this.dampingRatio;
        spring.i = target;
        return spring;
    }

    @Override
    public final AnimationVector evaluate(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        AnimationVector out = initialValue.c();
        for (int i = 0; i < initialValue.b(); i++) {
            // Dividing by 1000000 truncates to whole milliseconds, so 2,999,999 ns becomes 2 ms.
            // Field a of the spring's state fills dimension i.
            out.e(spring(targetValue.a(i)).c(initialValue.a(i), initialVelocity.a(i), playTimeNanos / 1000000L).a, i);
        }
        return out;
    }

    @Override
    public final AnimationVector evaluateVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        AnimationVector out = initialValue.c();
        for (int i = 0; i < initialValue.b(); i++) {
            // The same walk as evaluate, but it takes field b, so value and velocity come from the
            // same spring state.
            out.e(spring(targetValue.a(i)).c(initialValue.a(i), initialVelocity.a(i), playTimeNanos / 1000000L).b, i);
        }
        return out;
    }

    @Override
    public final AnimationVector evaluateTarget(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The target is returned unchanged.
        return targetValue;
    }

    // The time until every dimension is within its threshold of the target and nearly still,
    // found in 1 ms steps (at most 10 s).
    @Override
    public final long getDuration(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long longest = 0L;
        for (int i = 0; i < initialValue.b(); i++) {
            // A threshold below 0.001 is raised to 0.001 because a zero threshold could never pass
            // the strict less-than check. For example, 0.0001 becomes 0.001.
            float threshold = this.threshold != null ? Math.max(this.threshold.a(i), 0.001F) : 0.01F;
            SpringForce spring = spring(targetValue.a(i));
            long millis = 0L;
            // Capped at 10000 steps, so a spring that never settles reports 10 s, and each
            // dimension can cost up to 10000 spring evaluations.
            while (millis < 10000L) {
                MassState state = spring.c(initialValue.a(i), initialVelocity.a(i), millis);
                // The velocity bound is 62.5 times the threshold, so a threshold of 0.01 accepts
                // speeds below 0.625.
                if (Math.abs(state.a - targetValue.a(i)) < threshold && Math.abs(state.b) < threshold * 62.5F) {
                    break;
                }
                millis++;
            }
            longest = Math.max(longest, millis);
        }
        // The slowest dimension sets the duration, converted to nanoseconds: 350 ms gives
        // 350,000,000.
        return longest * 1000000L;
    }

    // The messenger role: a reply goes to the listener (a Function1).
    public final void send(JsonResult result) {
        ((kotlin.jvm.functions.Function1) this.listener).invoke(result);
    }
}
