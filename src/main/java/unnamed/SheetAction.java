/*
 * Function1 callback whose invoke casts owner to LinkController and opens SheetBottomBuy with a
 * LoadedState wrapping the received PaymentMethodInfo. It then returns UnitValue, and owner must
 * be a LinkController or the cast throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// An action of the link sheet: kind 2 opens the bottom buy sheet for the observed method.
public final class SheetAction implements Function1 {
    public final Object owner;
    public final int kind;

    public SheetAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((LinkController) this.owner).openSheet(new LoadedState((PaymentMethodInfo) value), SheetTarget.SheetBottomBuy);
        return UnitValue.INSTANCE;
    }
}
