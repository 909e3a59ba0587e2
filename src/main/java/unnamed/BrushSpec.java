/*
 * Applies a shader-based paint to an Android Paint at a given alpha.
 */
package unnamed;

/**
 * A shader-based paint of text (a gradient or image), applied to a paint at a given alpha.
 */
public interface BrushSpec {
    void applyTo(android.graphics.Paint paint, float alpha);
}
