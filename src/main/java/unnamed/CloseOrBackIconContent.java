/*
 * Composes one icon tinted with tint. When isBack is true it shows the back icon with the back
 * label, and otherwise the close icon with the close label; when the flags allow, it skips
 * instead.
 */
package unnamed;

import com.zenleria.vpn_connect_world.website.R;

public final class CloseOrBackIconContent implements BinaryOperation {
    public final boolean isBack;
    public final long tint;

    public CloseOrBackIconContent(long tint, boolean isBack) {
        this.isBack = isBack;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits of the flags decide execution: a value of 2 there lets the composer
        // skip the icon.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            IconComposables.Icon(PainterResources.painterResource(this.isBack ? R.drawable.stripe_ic_paymentsheet_back : R.drawable.stripe_ic_paymentsheet_close, 0, composer), MessageFormatter.stringResource(this.isBack ? R.string.stripe_back : R.string.stripe_paymentsheet_close, composer), (Modifier2) null, this.tint, composer, 8, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
