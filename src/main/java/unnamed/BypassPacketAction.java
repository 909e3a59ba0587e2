/*
 * Binds one packet step of the native forwarder to a stored instance, so the step can be passed as
 * a one-argument function or as a send transport. kind picks the step.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import net.zenleria.safeconnector.NativeChinaBypass;

/**
 * Packet steps of the direct forwarder: 0 writes a packet to the native side (the sender's
 * transport), 1 reads one into the buffer and gives its length, 2 hands a received packet on.
 */
public final class BypassPacketAction implements Function1, SendTransport {
    public final NativeChinaBypass bypass;
    public final int kind;

    public BypassPacketAction(NativeChinaBypass bypass, int kind) {
        this.bypass = bypass;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object packet) {
        switch (this.kind) {
            case 0:
                // The argument must be a byte array, or the cast throws ClassCastException.
                return NativeChinaBypass.writePacket(this.bypass, (byte[]) packet);
            case 1:
                return NativeChinaBypass.readPacket(this.bypass, (byte[]) packet);
            // Any kind other than 0 or 1 hands the packet on.
            default:
                return NativeChinaBypass.deliverPacket(this.bypass, (byte[]) packet);
        }
    }

    @Override
    public final void send(byte[] packet) {
        // Runs whichever step kind selects, not only the write, and drops its result.
        invoke(packet);
    }
}
