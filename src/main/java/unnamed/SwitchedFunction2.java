/*
 * A two-argument callback that takes the composer as its first argument and draws the stored error
 * message. Index 0 draws it through the renderer, and any other index through the layout root.
 * Both paths pass the stored change flags along.
 */
package unnamed;

public final class SwitchedFunction2 implements BinaryOperation {
    public final int $switch;
    public final ErrorMessage errorMessage;
    public final int $$changed;

    public SwitchedFunction2(ErrorMessage errorMessage, int changed, int _switch) {
        this.$switch = _switch;
        this.errorMessage = errorMessage;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int which = this.$switch;
        UnitValue unitValue = UnitValue.INSTANCE;
        int changed = this.$$changed;
        ErrorMessage errorMessage = this.errorMessage;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        switch (which) {
            case 0:
                // ORs 1 into the stored flags before updateChangedFlags, so the lowest bit is
                // always set in the value passed on; the default branch does the same.
                ErrorMessageRenderer.Renderer(errorMessage, composer, Bits.updateChangedFlags(changed | 1));
                return unitValue;
            default:
                ErrorMessageLayout.LayoutRoot(errorMessage, composer, Bits.updateChangedFlags(changed | 1));
                return unitValue;
        }
    }
}
