/*
 * Paints an image into a canvas area by way of an android Drawable. BitmapImage inputs are wrapped
 * in a BitmapDrawable, while the original object stays in image. paint stretches the drawable over
 * the area from 0,0 to width,height and draws it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

// Paints an image (a drawable, or a bitmap image) into a canvas area.
public final class ImagePainter implements PainterHandle {
    public final Drawable drawable;
    // What the painter draws: a BitmapImage or an android Drawable.
    public final Object image;

    public ImagePainter(Drawable drawable) {
        this.drawable = drawable;
        this.image = drawable;
    }

    public ImagePainter(BitmapImage image) {
        this.drawable = new BitmapDrawable(null, image.bitmap);
        this.image = image;
    }

    public ImagePainter(Object image) {
        this.image = image;
        // Anything that is not a BitmapImage is cast to Drawable, so any other type fails here
        // with ClassCastException.
        this.drawable = image instanceof BitmapImage
                ? new BitmapDrawable(null, ((BitmapImage) image).bitmap)
                : (Drawable) image;
    }

    public final void paint(Canvas canvas, int width, int height) {
        // The bounds are reset on every paint, so the same drawable can be drawn at different
        // sizes.
        this.drawable.setBounds(0, 0, width, height);
        this.drawable.draw(canvas);
    }
}
