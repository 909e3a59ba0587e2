/*
 * One Function1 class whose mode, fixed at construction, selects one of seven callbacks against a
 * single DualPathVpnService. The callbacks write a packet to the tunnel, poll a channel for
 * writability, replace the route map, resolve the session for a route request, add to a counter,
 * stop the VPN after a routing failure, or submit a worker after another failure. Each callback
 * casts its argument to the type its mode expects, and any throwable is rethrown without wrapping.
 */
package unnamed;

import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import net.zenleria.safeconnector.DualPathVpnService;

public final class DualPathVpnTask implements Function1 {
    public final int mode;
    public final DualPathVpnService service;

    public DualPathVpnTask(DualPathVpnService dualPathVpnService, int i) {
        this.mode = i;
        this.service = dualPathVpnService;
    }

    @Override
    public final Object invoke(Object obj) {
        // The outer catch lets checked exceptions, such as those from Os.poll, leave invoke as
        // unchecked throws.
        try {
            int i = this.mode;
            DualPathVpnService dualPathVpnService = this.service;
            switch (i) {
                case 0:
                    byte[] bArr = (byte[]) obj;
                    DualPathVpnService instance = DualPathVpnService.instance;
                    // getClass acts as a null check, so a null packet throws NullPointerException
                    // before writeTun is called.
                    bArr.getClass();
                    return Integer.valueOf(dualPathVpnService.writeTun(bArr));
                case 1:
                    PacketInterface channel = (PacketInterface) obj;
                    DualPathVpnService instance2 = DualPathVpnService.instance;
                    channel.getClass();
                    // Polls only for POLLOUT, with a 2 ms timeout.
                    StructPollfd structPollfd = new StructPollfd();
                    structPollfd.fd = channel.descriptor.getFileDescriptor();
                    int i2 = OsConstants.POLLOUT;
                    structPollfd.events = (short) i2;
                    // A writable result needs three things: poll reports a ready descriptor, the
                    // service is still running, and POLLOUT is set in revents. For example,
                    // revents of POLLOUT|POLLHUP passes this test but still yields FALSE at the
                    // next one.
                    if (Os.poll(new StructPollfd[]{structPollfd}, 2) > 0 && dualPathVpnService.running.get() && (i2 & structPollfd.revents) != 0) {
                        // Any of the error, hang-up or invalid-descriptor bits vetoes a ready
                        // result.
                        if ((structPollfd.revents & (OsConstants.POLLERR | OsConstants.POLLHUP | OsConstants.POLLNVAL)) == 0) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                case 2:
                    Map map = (Map) obj;
                    DualPathVpnService instance3 = DualPathVpnService.instance;
                    map.getClass();
                    // The map is assigned exactly as it is given; a null map has already thrown at
                    // getClass.
                    dualPathVpnService.routes = map;
                    return UnitValue.INSTANCE;
                case 3:
                    RouteConfig request = (RouteConfig) obj;
                    DualPathVpnService instance4 = DualPathVpnService.instance;
                    request.getClass();
                    ClosableExecutorHolder session;
                    // running, pipelineStopped, generation, sessionKey and sessionHandle are all
                    // read together while holding stateLock.
                    synchronized (dualPathVpnService.stateLock) {
                        // A request gets the live session only if the service is running, the
                        // pipeline is not stopped, and both its generation and its sessionKey
                        // match. A request from another generation or key gets null.
                        session = (dualPathVpnService.running.get() && !dualPathVpnService.pipelineStopped.get() && dualPathVpnService.generation == request.generation && Equality.areEqual(dualPathVpnService.sessionKey, request.sessionKey)) ? dualPathVpnService.sessionHandle : null;
                    }
                    // The TaskRunnable is built even when session is null, and it is returned to
                    // the caller rather than run here.
                    return new TaskRunnable(25, session, request);
                case 4:
                    // Adds the value to the counter atomically; a null argument throws
                    // NullPointerException on unboxing.
                    dualPathVpnService.counter.addAndGet(((Integer) obj).intValue());
                    return UnitValue.INSTANCE;
                case 5:
                    Exception exc = (Exception) obj;
                    DualPathVpnService instance5 = DualPathVpnService.instance;
                    exc.getClass();
                    // Acts only while the service is running, so a failure reported after shutdown
                    // leaves lastError and the service state untouched.
                    if (dualPathVpnService.running.get()) {
                        // lastError is static, so it is shared by every instance of the service.
                        DualPathVpnService.lastError = "VPN routing update failed";
                        dualPathVpnService.stopVpn(false, StopReason.setup_failed);
                    }
                    return UnitValue.INSTANCE;
                default:
                    Exception exc2 = (Exception) obj;
                    DualPathVpnService instance6 = DualPathVpnService.instance;
                    exc2.getClass();
                    try {
                        dualPathVpnService.executor.execute(new VpnWorker(dualPathVpnService, 0));
                    } catch (Throwable th) {
                        // a failed restart is ignored
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
