/*
 * Paint brush whose shader comes from the subclass's createShader for a packed size and is reused
 * while that size stays the same. draw rebuilds the shader when the size changes and drops it for
 * an empty size, then resets the paint color to the default, applies the current shader if it
 * differs, and sets alpha only when it differs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends PaintDelegate {
    /**
     * Last size a shader was built for; it starts at the same sentinel that the empty-size branch
     * restores.
     */
    public long cachedSize = 9205357640488583168L;
    public WrapperDelegate shaderHolder;

    public abstract Shader createShader(long j);

    @Override
    public final void draw(float f, long j, PaintWrapper paintWrapper) {
        Paint paint = paintWrapper.paint;
        WrapperDelegate wrapperDelegate = this.shaderHolder;
        // A missing holder or a changed size forces a rebuild; an equal size reuses the cached
        // shader.
        if (wrapperDelegate == null || !PackedSize.equalsSize(this.cachedSize, j)) {
            if (PackedSize.isEmpty(j)) {
                this.shaderHolder = null;
                this.cachedSize = 9205357640488583168L;
                wrapperDelegate = null;
            } else {
                wrapperDelegate = this.shaderHolder;
                if (wrapperDelegate == null) {
                    // The holder object is kept across rebuilds, and only its delegate shader is
                    // replaced.
                    wrapperDelegate = new WrapperDelegate(1);
                    this.shaderHolder = wrapperDelegate;
                }
                wrapperDelegate.delegate = createShader(j);
                this.shaderHolder = wrapperDelegate;
                this.cachedSize = j;
            }
        }
        long j2 = PackedColor.defaultColor;
        if (!PackedColor.equalsColor(ColorConversions.fromArgb(paint.getColor()), j2)) {
            paintWrapper.setColor(j2);
        }
        if (!EqualityUtils.areEqual(paintWrapper.shader, wrapperDelegate != null ? (Shader) wrapperDelegate.delegate : null)) {
            Shader shader = wrapperDelegate != null ? (Shader) wrapperDelegate.delegate : null;
            paintWrapper.shader = shader;
            paint.setShader(shader);
        }
        // The paint's 0–255 alpha is scaled to 0..1 before comparison; alpha 255 matches f = 1.0
        // and skips setAlpha.
        if (paint.getAlpha() / 255.0f == f) {
            return;
        }
        paintWrapper.setAlpha(f);
    }
}
