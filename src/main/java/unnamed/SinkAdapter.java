/*
 * A function that sends each byte array it receives through the outer transport, and reports a
 * failed send to the carrier before rethrowing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 6: sends the inner TLS engine's output as one outer transport message. */
public final class SinkAdapter implements Function1 {
    public final int kind;
    public final DualPathTlsCarrier carrier;
    public final OuterTransport transport;

    public SinkAdapter(int kind, DualPathTlsCarrier carrier, OuterTransport transport) {
        this.kind = kind;
        this.carrier = carrier;
        this.transport = transport;
    }

    @Override
    public final Object invoke(Object data) {
        try {
            this.transport.send((byte[]) data);
        } catch (Exception e) {
            // The carrier is failed first, so it records the cause even though the exception then
            // reaches the caller.
            this.carrier.fail(e);
            // Checked and unchecked send errors alike are wrapped in an unchecked exception,
            // because Function1.invoke declares none.
            throw new IllegalStateException(e);
        }
        return UnitValue.INSTANCE;
    }
}
