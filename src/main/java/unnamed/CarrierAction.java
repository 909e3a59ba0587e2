/*
 * Adapts two carrier operations to one Function1, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function callbacks of a carrier: kind 7 takes one outer message (accept), kind 8 gives the inner
 * TLS engine its next input, waiting at most the given milliseconds (takeInput).
 */
public final class CarrierAction implements Function1 {
    public final DualPathTlsCarrier carrier;
    public final int kind;

    public CarrierAction(DualPathTlsCarrier carrier, int kind) {
        this.carrier = carrier;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only kind 7 accepts; every other kind takes input, so the argument must match what kind
        // expects or the cast throws ClassCastException.
        if (this.kind == 7) {
            this.carrier.accept((byte[]) arg);
            return UnitValue.INSTANCE;
        }
        // Any Number works as the wait: an Integer 500 becomes 500L.
        return this.carrier.takeInput(((Number) arg).longValue());
    }
}
