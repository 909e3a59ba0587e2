/*
 * Sends a stored content value to one of two compose functions, chosen by the mode fixed at
 * construction. Mode 0 goes to ContentFrame.compose and any other value goes to
 * ContentPanel.compose.
 */
package unnamed;

public final class DualModeLambda extends LambdaBase implements BinaryOperation{

    @Override
    public final Object invoke(Object p1, final Object o) {
        ((Number) o).intValue();
        // Both branches pass ChangedFlags.update(7) rather than a value from the caller; the
        // numeric second argument is only unboxed.
        switch (this.mode) {
            default: {
                ContentPanel.compose(this.state, (Composer) p1, ChangedFlags.update(7));
                return UnitValue.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer) p1;
                ContentFrame.compose(this.state, composer, ChangedFlags.update(7));
                return UnitValue.INSTANCE;
            }
        }
    }

    public final int mode;

    public final ComposableContent state;

    public DualModeLambda(final ComposableContent state, final int changed, final int mode) {
        super(2);
        this.mode = mode;
        this.state = state;
    }
}
