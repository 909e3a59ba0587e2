/*
 * Captures render's arguments and flags. invoke casts the composer, forces the lowest flag bit,
 * passes the flags through ChangedFlags.update and calls ProgressControl.render, returning Unit.
 */
package unnamed;

/**
 * Recomposition lambda that draws ProgressControl again with its captured arguments.
 */
public final class ProgressControlRestartLambda implements BinaryOperation {

    public final float size;
    public final boolean enabled;
    public final Thunk onClick;
    public final LayoutModifier modifier;
    public final int flags;

    public ProgressControlRestartLambda(float size, boolean enabled, Thunk onClick, LayoutModifier modifier, int flags) {
        this.size = size;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object revision) {

        // The composer arrives untyped and must be a UiComposer; anything else throws
        // ClassCastException.
        UiComposer ui = (UiComposer) composer;
        // revision is unboxed but not used; the change flags come from the captured flags.
        int flags = (int) revision;

        float size = this.size;

        boolean enabled = this.enabled;
        Thunk onClick = this.onClick;
        LayoutModifier modifier = this.modifier;

        // Bit 0 is forced on before the update, so flags 6 becomes 7.
        int changed = ChangedFlags.update(this.flags | 1);

        // render in turn gives its restart scope a new lambda that carries the updated flags, not
        // this one's.
        ProgressControl.render(size, enabled, onClick, modifier, ui, changed);

        return UnitValue.INSTANCE;

    }

}
