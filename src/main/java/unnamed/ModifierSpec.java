/*
 * Immutable size pair; both dimensions are fixed at construction and read through public fields.
 */
package unnamed;

/** The size a form's web content is laid out at: width and height in dp. */
public final class ModifierSpec {
    public final float width;
    public final float height;

    public ModifierSpec(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
