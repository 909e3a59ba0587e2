// A stand-in for androidx.window.sidecar.SidecarDisplayFeature, because that OEM sidecar API is
// compile-only (the device supplies it) and is served by no package.
package androidx.window.sidecar;

import android.graphics.Rect;

public final class SidecarDisplayFeature {
    public static final int TYPE_FOLD = 1;
    public static final int TYPE_HINGE = 2;

    private Rect rect = new Rect();
    private int type;

    public Rect getRect() {
        return this.rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
