/*
 * A mutable size holder whose fields subclasses or callers set directly.
 */
package unnamed;

/** A measured child: its width and height in pixels. */
public class Measured {
    public int width;
    public int height;
}
