/*
 * Callback that takes a composer and an integer and re-renders ErrorBanner content with the stored
 * owner and modifier. It passes the stored state with its lowest bit set through
 * ComposeFlags.updateChangedFlags, then returns the unit value. Every variant value, including
 * values other than 0 and 1, leads to the same call.
 */
package unnamed;

public final class RecomposeScopeAction implements BinaryOperation {
    public final int variant;
    public final ErrorBannerParams owner;
    public final int state;
    public final Modifier2 modifier;

    /**
     * The last two arguments are i for state and i2 for variant, in that order.
     */
    public RecomposeScopeAction(ErrorBannerParams errorBannerParams, Modifier2 modifier2, int i, int i2) {
        this.variant = i2;
        this.owner = errorBannerParams;
        this.modifier = modifier2;
        this.state = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is always forced on. For example, a state of 6 is passed as 7.
                ErrorBanner.content(this.owner, this.modifier, composer, ComposeFlags.updateChangedFlags(this.state | 1));
                return UnitValue.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ErrorBanner.content(this.owner, this.modifier, composer2, ComposeFlags.updateChangedFlags(this.state | 1));
                return UnitValue.INSTANCE;
            default:
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ErrorBanner.content(this.owner, this.modifier, composer3, ComposeFlags.updateChangedFlags(this.state | 1));
                return UnitValue.INSTANCE;
        }
    }
}
