/*
 * Holds every argument of a checkout screen's content call so the call can be replayed as a
 * two-argument callback. invoke receives the composer and a boxed integer, then forwards the
 * stored values unchanged to CheckoutScreens.content along with two recomputed flag words. All
 * fields are final and set once, so every invocation passes the same arguments.
 */
package unnamed;

public final class CheckoutScreenContent implements BinaryOperation {
    public final ContentScope scope;
    public final Modifier2 modifier;
    public final LayoutConfig layout;
    public final BinaryOperation primaryAction;
    public final BinaryOperation secondaryAction;
    public final TernaryOperation handler;
    public final BinaryOperation footerAction;
    public final int maxLines;
    public final boolean enabled;
    public final StyleConfig style;
    public final float weight;
    public final long timeoutMillis;
    public final long delayMillis;
    public final long intervalMillis;
    public final long startMillis;
    public final long endMillis;
    public final AnimationConfig animation;
    public final int flags;
    public final int flags2;

    public CheckoutScreenContent(ContentScope scope, Modifier2 modifier, LayoutConfig layout, BinaryOperation primaryAction, BinaryOperation secondaryAction, TernaryOperation handler, BinaryOperation footerAction, int maxLines, boolean enabled, StyleConfig style, float weight, long timeoutMillis, long delayMillis, long intervalMillis, long startMillis, long endMillis, AnimationConfig animation, int flags, int flags2) {
        this.scope = scope;
        this.modifier = modifier;
        this.layout = layout;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.handler = handler;
        this.footerAction = footerAction;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.style = style;
        this.weight = weight;
        this.timeoutMillis = timeoutMillis;
        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.animation = animation;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The first flag word has its lowest bit forced on before ChangedFlags.update, while the
        // second goes through update as stored; both results become the call's change flags.
        int changed = ChangedFlags.update(this.flags | 1);
        CheckoutScreens.content(this.scope, this.modifier, this.layout, this.primaryAction, this.secondaryAction, this.handler, this.footerAction, this.maxLines, this.enabled, this.style, this.weight, this.timeoutMillis, this.delayMillis, this.intervalMillis, this.startMillis, this.endMillis, this.animation, composer, changed, ChangedFlags.update(this.flags2));
        // The callback returns the shared unit instance because the content call produces no
        // value.
        return UnitValue.INSTANCE;
    }
}
