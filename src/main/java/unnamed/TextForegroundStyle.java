/*
 * Exposes how a span paints its text: a packed colour, an optional brush and an alpha, read
 * together when drawing.
 */
package unnamed;

/** How text is coloured: a() the colour, b() the brush (or null), c() the alpha. */
public interface TextForegroundStyle {
    long a();

    PaintDelegate b();

    float c();
}
