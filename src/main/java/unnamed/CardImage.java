/*
 * Keeps a bitmap and the colour of the text drawn over a card image.
 */
package unnamed;

import android.graphics.Bitmap;

/** The card art of the tap-to-add screen: its bitmap and the colour of the text drawn over it. */
public final class CardImage extends ThemeLayout {
    public final Bitmap bitmap;
    public final ColorUtils tint;

    public CardImage(Bitmap bitmap, ColorUtils tint) {
        this.bitmap = bitmap;
        // A null tint falls back to ColorUtils.DEFAULT, so tint is never null after construction.
        this.tint = tint == null ? ColorUtils.DEFAULT : tint;
    }
}
