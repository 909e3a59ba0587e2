/*
 * Turns a sidecar display feature into window bounds, but only for folds and hinges, and drops
 * bounds that cannot describe either one.
 */
package unnamed;

import android.graphics.Rect;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarConverter {
    /**
     * The bounds of a fold or hinge reported by the sidecar, or null for any other type and for
     * bounds that cannot be a fold: empty ones, and ones with neither edge at 0 (a fold spans the
     * whole window in one direction).
     */
    public static Rect convert(SidecarDisplayFeature feature) {
        int type = feature.getType();
        if (type != SidecarDisplayFeature.TYPE_FOLD && type != SidecarDisplayFeature.TYPE_HINGE) {
            return null;
        }
        Rect rect = feature.getRect();
        // Rejects a null rect and a rect with zero width and zero height, which is a point; a rect
        // with zero width but some height passes this check.
        if (rect == null || rect.width() == 0 && rect.height() == 0) {
            return null;
        }
        // A fold must be a line, so a 0x800 rect passes and a 10x800 rect is rejected; a hinge may
        // have area.
        if (type == SidecarDisplayFeature.TYPE_FOLD && rect.width() != 0 && rect.height() != 0) {
            return null;
        }
        if (rect.left != 0 && rect.top != 0) {
            return null;
        }
        // Returns a copy, so later changes to the feature's rect do not reach the caller.
        return new Rect(rect);
    }
}
