package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function whose behaviour depends on the switch index and a stored flag. Case 0
 * begins the event scope with 0 and, if the flag is set, finishes it with true. Case 1 registers
 * the absolute callback only when the flag is clear. Case 2 returns TRUE or the painter state.
 * Other cases resolve a non-null Resolution with the flag and return null for null.
 */
public final class SwitchedFunction1 implements Function1 {
    public final int $switch;
    public final boolean $canFocus;

    public SwitchedFunction1(int _switch, boolean canFocus) {
        this.$switch = _switch;
        this.$canFocus = canFocus;
    }

    @Override
    public final Object invoke(Object obj) {
        int which = this.$switch;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean canFocus = this.$canFocus;
        switch (which) {
            case 0:
                EventScopes.begin((EventScope) obj, 0);
                if (canFocus) {
                    EventScopes.finish((EventScope) obj, true);
                }
                return unitValue;
            case 1:
                EventScope eventScope = (EventScope) obj;
                if (!canFocus) {
                    eventScope.absolute(EventOps.makeCallback, unitValue);
                }
                return unitValue;
            case 2:
                PainterState painterState = (PainterState) obj;
                // The return type varies here: Boolean.TRUE when the flag is set, otherwise the
                // argument itself.
                return canFocus ? Boolean.TRUE : painterState;
            default:
                Resolution resolution = (Resolution) obj;
                if (resolution != null) {
                    return Resolution.resolve(resolution, canFocus);
                }
                return null;
        }
    }
}
