/*
 * Wraps a bitmap and reads its width and height from it on each call, so they follow the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

// An image made of a bitmap.
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final int width() {
        return this.bitmap.getWidth();
    }

    public final int height() {
        return this.bitmap.getHeight();
    }
}
