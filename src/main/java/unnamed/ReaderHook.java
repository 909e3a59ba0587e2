/*
 * A Kotlin callback hooked into reads of the inner TLS connection. Each call updates the carrier's
 * liveness state and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 5: each record read over the inner TLS connection counts as sign of life of the session. */
public final class ReaderHook implements Function1 {
    public final int kind;
    public final InnerTlsConnection connection;
    public final DualPathTlsCarrier carrier;

    public ReaderHook(int kind, InnerTlsConnection connection, DualPathTlsCarrier carrier) {
        this.kind = kind;
        this.connection = connection;
        this.carrier = carrier;
    }

    @Override
    public final Object invoke(Object record) {
        // The record is not inspected, so any record counts. Touching the carrier's timeouts and
        // clearing fastMode is all this does; kind and connection are not read.
        this.carrier.timeouts.touch();
        this.carrier.fastMode.set(false);
        return UnitValue.INSTANCE;
    }
}
