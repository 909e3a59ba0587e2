/*
 * Edge effect that resets its recorded pull distance to zero on every absorb, pull and release,
 * then hands the call to the platform EdgeEffect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ResettingEdgeEffect extends EdgeEffect {
    public float pullDistance;

    public final float density;

    public ResettingEdgeEffect(Context context) {
        super(context);
        // Density is read once from the context at construction; multiplying by 1.0f leaves it
        // unchanged.
        this.density = DensityProvider.fromContext(context).density * 1.0f;
    }

    @Override
    public final void onAbsorb(int i) {
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }
}
