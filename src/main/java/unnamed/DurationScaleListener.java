/*
 * Registered as a ValueAnimator duration-scale listener, it copies each new scale into the
 * handler's g field without any checks.
 */
package unnamed;

import android.animation.ValueAnimator;

// Keeps the animation handler's duration scale in step with the system's (API 33+).
public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHandler handler;

    public DurationScaleListener(AnimationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(float scale) {
        this.handler.g = scale;
    }
}
