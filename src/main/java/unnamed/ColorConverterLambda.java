/*
 * Stores a kind number and a ColorSpaceRef, both final and set once in the constructor.
 */
package unnamed;

// Converts colors of a color space to animation vectors and back (kind 10).
public final class ColorConverterLambda {
    public final int kind;
    public final ColorSpaceRef space;

    public ColorConverterLambda(int kind, ColorSpaceRef space) {
        this.kind = kind;
        this.space = space;
    }
}
