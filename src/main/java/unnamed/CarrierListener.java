/*
 * Routes carrier errors to one of two carrier handlers by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Outer transport events of a carrier: kind 0 input ended or failed, kind 1 transport failure. */
public final class CarrierListener implements Function1 {
    public final DualPathTlsCarrier carrier;
    public final int kind;

    public CarrierListener(DualPathTlsCarrier carrier, int kind) {
        this.carrier = carrier;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        // Kind 0 goes to onInputError, and every other kind, not just 1, calls fail; the argument
        // must be an Exception or null, or the cast throws.
        if (this.kind == 0) {
            this.carrier.onInputError((Exception) error);
        } else {
            this.carrier.fail((Exception) error);
        }
        // Both branches return UnitValue.INSTANCE, so callers always get a non-null result.
        return UnitValue.INSTANCE;
    }
}
