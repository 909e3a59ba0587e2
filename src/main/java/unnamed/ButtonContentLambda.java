package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Restart lambda that calls ListAndScopeHelpers.G again with the arguments captured at construction.
 */
public final class ButtonContentLambda implements BinaryFunction {
    public final BaseModifier modifier;
    public final String label;
    public final boolean enabled;
    public final String contentDescription;
    public final boolean selected;
    public final Function1 onClick;
    public final int flags;
    public final int changed;

    public ButtonContentLambda(BaseModifier modifier, String label, boolean enabled, String contentDescription, boolean selected, Function1 onClick, int flags, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The second argument is only type-checked as an Integer; its value is never used.
        AbstractComposer composer = (AbstractComposer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on in the captured flags before ChangedFlagsHelper.c0 derives the value passed
        // on; changed is forwarded as captured.
        int changedFlags = ChangedFlagsHelper.c0(this.flags | 1);
        ListAndScopeHelpers.G(this.modifier, this.label, this.enabled, this.contentDescription, this.selected, this.onClick, composer, changedFlags, this.changed);
        return KotlinUnit.a;
    }
}
