/*
 * An immutable set of four pixel insets, with a toString that spells out which side each letter
 * field holds.
 */
package unnamed;

/** Insets in pixels: a left, b top, c right, d bottom. */
public final class PixelInsets {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public PixelInsets(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public String toString() {
        return "Insets{left=" + a + ", top=" + b + ", right=" + c + ", bottom=" + d + "}";
    }
}
