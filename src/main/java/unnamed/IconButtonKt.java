/*
 * Wraps onClick in a supplier that runs it only while enabled and returns UnitValue.INSTANCE
 * otherwise. The icon button is then shown through Components.show.
 */
package unnamed;

/** The icon button composable (IconButton): the icon; a tap runs onClick while enabled. */
public final class IconButtonKt {
    private IconButtonKt() {
    }

    public static void i(NoArgFunction onClick, BaseModifier modifier, boolean enabled, Object icon, AbstractComposer composer, int changed, int defaults) {
        // enabled is a default parameter: mask bit 4 leaves it on.
        boolean on = (defaults & 4) != 0 || enabled;
        Supplier tap = () -> on ? onClick.a() : UnitValue.INSTANCE;
        Components.show(composer, -1994017431, new Object[]{modifier, on, icon, tap});
    }
}
