package unnamed;

public abstract class PaintDelegate {
    /**
     * Subclasses set up the paint for the given alpha and size.
     */
    public abstract void draw(float alpha, long size, PaintWrapper paint);
}
