/*
 * Holds Android edge-glow effects for the start and end of the vertical and horizontal axes. Each
 * getter creates its effect on first use through createEffect, which applies the shared color and
 * the current size if one is known. From API 31 the platform factory builds the effect; below that
 * a ResettingEdgeEffect is used. Two static helpers answer, for a possibly null effect, whether it
 * is still animating and whether it shows any stretch.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public EdgeEffect verticalStartEffect;
    public EdgeEffect verticalEndEffect;
    public EdgeEffect horizontalStartEffect;
    public EdgeEffect horizontalEndEffect;
    public EdgeEffect topAbsorbEffect;
    public EdgeEffect startAbsorbEffect;
    public EdgeEffect bottomAbsorbEffect;
    public EdgeEffect endAbsorbEffect;
    public final Context context;
    public final int color;
    /**
     * Zero means no size is known, and created effects then keep their default size. In this class
     * the size is applied only when an effect is created, so a later change does not reach effects
     * already cached.
     */
    public long size;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    /**
     * A null effect counts as not animating.
     */
    public static boolean isAnimating(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        return !effect.isFinished();
    }

    /**
     * Below API 31 the distance is taken as 0, so the result is always false there. A null effect
     * is also false.
     */
    public static boolean hasDisplacement(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectsApi31.getDistance(effect) : 0.0F;
        return !(distance == 0.0F);
    }

    public final EdgeEffect createEffect(ProgressState axis) {
        EdgeEffect edgeEffectCreate;
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffectCreate = EdgeEffectsApi31.create(this.context);
        } else {
            edgeEffectCreate = new ResettingEdgeEffect(this.context);
        }
        edgeEffectCreate.setColor(this.color);
        long j = this.size;
        if (!PackedSize.isEqual(j, 0L)) {
            // The packed size holds the width in the high and the height in the low 32 bits.
            if (axis == ProgressState.Vertical) {
                edgeEffectCreate.setSize(
                        (int) (j >> 32),
                        (int) (j & 4294967295L)
                );
            } else {
                edgeEffectCreate.setSize(
                        (int) (j & 4294967295L),
                        (int) (j >> 32)
                );
            }
        }
        return edgeEffectCreate;
    }

    /**
     * The first call creates and stores the effect, and later calls return that same instance. The
     * other three getters follow the same pattern.
     */
    public final EdgeEffect getVerticalEndEffect() {
        EdgeEffect edgeEffect = this.verticalEndEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect e = createEffect(ProgressState.Vertical);
        this.verticalEndEffect = e;
        return e;
    }

    public final EdgeEffect getHorizontalStartEffect() {
        EdgeEffect edgeEffect = this.horizontalStartEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect e = createEffect(ProgressState.Horizontal);
        this.horizontalStartEffect = e;
        return e;
    }

    public final EdgeEffect getHorizontalEndEffect() {
        EdgeEffect edgeEffect = this.horizontalEndEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect e = createEffect(ProgressState.Horizontal);
        this.horizontalEndEffect = e;
        return e;
    }

    public final EdgeEffect getVerticalStartEffect() {
        EdgeEffect edgeEffect = this.verticalStartEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect e = createEffect(ProgressState.Vertical);
        this.verticalStartEffect = e;
        return e;
    }
}
