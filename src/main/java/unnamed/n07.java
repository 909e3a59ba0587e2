package unnamed;

/** How text is coloured: a() the colour, b() the brush (or null), c() the alpha. */
public interface n07 {
    long a();

    PaintDelegate b();

    float c();
}
