/*
 * One thread factory class serves many executors, and the kind chosen at construction fixes the
 * name of every thread it makes. Every kind except 1 builds its thread through
 * Formatter.createThread with the flag true, while kind 1 uses a plain Thread constructor. Kind 9
 * also reads the service's static instance before creating its thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import net.zenleria.safeconnector.DualPathVpnService;

public final class DualPathThreadFactory implements ThreadFactory {
    /**
     * Kinds 0 to 26 have their own names; any other value, negatives included, gets the default
     * name.
     */
    public final int kind;

    public DualPathThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // A factory gives the same name to every thread it creates, which Java permits, so names
        // do not tell apart the threads of one factory.
        switch (this.kind) {
            case 0:
                return Formatter.createThread(runnable, "safeconnector-identity-init", true);
            case 1:
                // With the plain constructor the new thread inherits its daemon status and
                // priority from the thread that calls newThread.
                return new Thread(runnable, "safeconnector-transport-close");
            case 2:
                return Formatter.createThread(runnable, "safeconnector-exit-history", true);
            case 3:
                return Formatter.createThread(runnable, "control-route-selection", true);
            case 4:
                return Formatter.createThread(runnable, "control-direct-recovery", true);
            case 5:
                return Formatter.createThread(runnable, "probe-cancellation", true);
            case 6:
                return Formatter.createThread(runnable, "device-auth", true);
            case 7:
                return Formatter.createThread(runnable, "safeconnector-failure-capture", true);
            case 8:
                return Formatter.createThread(runnable, "safeconnector-diagnostics", true);
            // Kind 9 is the only case that does work before creation, so the service class gets
            // loaded on the calling thread rather than inside the new one.
            case 9:
                {
                    // Touches the service class so it is initialized before the thread exists.
                    DualPathVpnService service = DualPathVpnService.instance;
                    return Formatter.createThread(runnable, "vpn-setup-deadline", true);
                }
            case 10:
                return Formatter.createThread(runnable, "device-enrollment", true);
            case 11:
                return Formatter.createThread(runnable, "gateway-bootstrap-query", true);
            case 12:
                return Formatter.createThread(runnable, "gateway-health-family", true);
            case 13:
                return Formatter.createThread(runnable, "gateway-bootstrap-owner", true);
            case 14:
                return Formatter.createThread(runnable, "vpn-platform-registration", true);
            case 15:
                return Formatter.createThread(runnable, "node-measurement", true);
            case 16:
                return Formatter.createThread(runnable, "control-proxy-tls-retire", true);
            case 17:
                return Formatter.createThread(runnable, "vpn-reconnect-notice", true);
            case 18:
                return Formatter.createThread(runnable, "safeconnector-api-build", true);
            case 19:
                return Formatter.createThread(runnable, "safeconnector-api-retire", true);
            case 20:
                return Formatter.createThread(runnable, "time-proof-route", true);
            case 21:
                return Formatter.createThread(runnable, "tunnel-tls-finalizer", true);
            case 22:
                return Formatter.createThread(runnable, "trial-binding-repair", true);
            case 23:
                return Formatter.createThread(runnable, "trial-repair-delay", true);
            case 24:
                return Formatter.createThread(runnable, "dualpath-control-admission", true);
            case 25:
                return Formatter.createThread(runnable, "dualpath-primary-recovery", true);
            case 26:
                return Formatter.createThread(runnable, "dualpath-network-handover", true);
            default:
                return Formatter.createThread(runnable, "dualpath-auxiliary-owner", true);
        }
    }
}
