package unnamed;

import net.zenleria.safeconnector.NativeChinaBypass;

/**
 * Steps of the direct forwarder: 0 close the sender, 1 close the receiver, 2 release the native
 * handle, 3 the sender stopped, 4 the receiver stopped.
 */
public final class BypassAction implements vu2 {
    public final NativeChinaBypass bypass;
    public final int kind;

    public BypassAction(NativeChinaBypass bypass, int kind) {
        this.bypass = bypass;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return NativeChinaBypass.closeSend(this.bypass);
            case 1:
                return NativeChinaBypass.closeReceive(this.bypass);
            case 2:
                return NativeChinaBypass.closeNative(this.bypass);
            case 3:
                return NativeChinaBypass.onSendStopped(this.bypass);
            default:
                return NativeChinaBypass.onReceiveStopped(this.bypass);
        }
    }
}
