/*
 * Lambda that, when invoked with a composer, calls ScreenContent.Screen again with the text,
 * state, three flags and content captured at construction.
 */
package unnamed;

public final class ScreenContentLambda implements BinaryFunction {
    public final String text;
    public final ScreenState state;
    public final boolean enabled;
    public final boolean visible;
    public final boolean loading;
    public final NoArgFunction content;

    public ScreenContentLambda(String text, ScreenState state, boolean enabled, boolean visible, boolean loading, NoArgFunction content, int changed) {
        this.text = text;
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
        this.content = content;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        AbstractComposer composer2 = (AbstractComposer) composer;
        ((Integer) changed).getClass();
        // Flags come from a fixed 1, not from the invocation's second argument. That argument must
        // still be a non-null Integer, or the cast and getClass() above throw.
        int changedFlags = ChangedFlagsHelper.c0(1);
        ScreenContent.Screen(this.text, this.state, this.enabled, this.visible, this.loading, this.content, composer2, changedFlags);
        return KotlinUnit.a;
    }
}
