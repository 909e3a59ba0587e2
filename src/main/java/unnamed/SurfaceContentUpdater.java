/*
 * Captures every argument of one SurfaceWithContent call so that invoking it with a Composer runs
 * that call again with the same values.
 */
package unnamed;

/** Restart block of ComposeLayouts.SurfaceWithContent: composes the surface again with the same arguments. */
public final class SurfaceContentUpdater implements BinaryOperation {
    public final ContentScope content;
    public final Modifier2 modifier;
    public final BinaryOperation title;
    public final BinaryOperation text;
    public final Shape shape;
    /**
     * Both colours are carried as raw long values and passed through unchanged.
     */
    public final long color;
    public final long contentColor;
    public final int changed;

    public SurfaceContentUpdater(ContentScope content, Modifier2 modifier, BinaryOperation title, BinaryOperation text,
            Shape shape, long color, long contentColor, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // changed has its lowest bit set before ChangedFlags.update; the second invoke argument is
        // ignored, and the result is always UnitValue.INSTANCE.
        ComposeLayouts.SurfaceWithContent(content, modifier, title, text, shape, color, contentColor, (Composer) composer,
                ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }
}
