package unnamed;

/** An icon button composable under its short name: the icon; a tap runs onClick while enabled. */
public final class zt1 {
    private zt1() {
    }

    public static void i(NoArgFunction onClick, BaseModifier modifier, boolean enabled, Object icon, AbstractComposer composer, int changed, int defaults) {
        // enabled is a default parameter: mask bit 4 leaves it on.
        boolean on = (defaults & 4) != 0 || enabled;
        Supplier tap = () -> on ? onClick.a() : UnitValue.INSTANCE;
        Components.show(composer, -1994017431, new Object[]{modifier, on, icon, tap});
    }
}
