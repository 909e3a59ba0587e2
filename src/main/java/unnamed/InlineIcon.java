/*
 * A two-argument callback that composes the icon resource through ComposeSupport.StyledTextField
 * and returns Unit.
 */
package unnamed;

/** The icon composed inline in a selector text: the drawable resource, tinted with color when tint is set. */
public final class InlineIcon implements BinaryOperation {
    public final int iconRes;
    public final long color;
    public final boolean tint;

    public InlineIcon(int iconRes, long color, boolean tint) {
        this.iconRes = iconRes;
        this.color = color;
        this.tint = tint;
    }

    /**
     * The composer argument must be a Composer, and changed is ignored. When tint is false no
     * color filter is passed, so color has no effect.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // SrcIn (blend mode 5) paints the icon's shape in the text color.
        ComposeSupport.StyledTextField(new ResourcePainter(iconRes), null, null, null, null, 1.0f,
                tint ? new TintFilter(color, 5) : null, (Composer) composer, 0, 28);
        return kotlin.Unit.INSTANCE;
    }
}
