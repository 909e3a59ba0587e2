/*
 * Two-argument callback that draws a stored icon through a sink using the composer it is given,
 * then returns the unit value.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconCallback implements BinaryOperation {
    public final EmptyValues sink;

    public final Icon icon;

    public IconCallback(EmptyValues sink, Icon icon, int i, int i2) {
        this.kind = i2;
        this.sink = sink;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Icon icon = this.icon;
        EmptyValues sink = this.sink;
        // The first argument must be an AbstractComposer. The second must be an Integer, which is
        // checked only by a cast and is otherwise ignored.
        AbstractComposer composer = (AbstractComposer) composerValue;
        ((Integer) flagsValue).getClass();
        // Both branches are identical, so kind has no effect. The change flags passed on are
        // always ChangedFlags.update(49), whatever flags came in.
        switch (i) {
            case 0:
                sink.renderIcon(icon, composer, ChangedFlags.update(49));
                return unitValue;
            default:
                sink.renderIcon(icon, composer, ChangedFlags.update(49));
                return unitValue;
        }
    }

    public final int kind;
}
