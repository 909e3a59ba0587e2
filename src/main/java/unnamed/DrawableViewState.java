/*
 * A plain mutable holder for one view's size, icon, visibility, background, translation, alpha and
 * shape, with no logic.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class DrawableViewState {
    public int width;
    public int height;
    public IconSource icon;
    public boolean visible;
    public ColorDrawable background;
    public float translationX;
    public float translationY;
    public float alpha;
    public ShapeAppearance shape;
}
