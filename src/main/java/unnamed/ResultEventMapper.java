/*
 * Turns a DisplayablePaymentMethod into an event for the action handler. Mode 0 sends a
 * ManageSavedPaymentMethodAction carrying the whole item, and any other mode sends a
 * SavedPaymentMethodSelected carrying only the item's payment method.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultEventMapper implements Function1{

    @Override
    public final Object invoke(final Object o) {
        final int mode;
        final DisplayablePaymentMethod item = (DisplayablePaymentMethod) o;
        // A null item fails here with NullPointerException before any event is sent.
        item.getClass();
        mode = this.mode;
        switch (mode) {
            default: {
                this.sink.handle(new SavedPaymentMethodSelected(item.paymentMethod));
                return UnitValue.INSTANCE;
            }
            case 0: {
                this.sink.handle(new ManageSavedPaymentMethodAction(item));
                return UnitValue.INSTANCE;
            }
        }
    }

    public final int mode;

    public final ActionHandler sink;

    public ResultEventMapper(final ActionHandler sink, final int mode) {
        this.mode = mode;
        this.sink = sink;
    }

}
