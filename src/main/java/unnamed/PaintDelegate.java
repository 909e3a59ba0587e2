package unnamed;

public abstract class PaintDelegate {
    /**
     * Subclasses draw into drawScope using the given alpha and size.
     */
    public abstract void draw(float alpha, long size, DrawScope drawScope);
}
