package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

/** Adds visible line bounds to cursor anchor info (API 34). */
public final class LineBoundsCompat {
    private LineBoundsCompat() {
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
