/*
 * A three-argument function object that does one of four things depending on kind. Kind 1, set by
 * the QuicConfig constructor, builds a NativeQuicGroup: it needs a ready clock, resolves the
 * configured host on the active network, and passes a JSON config holding the address, server
 * name, certificates, time and two flags. Kind 0 hands its arguments to CoroutineOwner.handle and
 * returns COROUTINE_SUSPENDED, kind 2 passes the first two arguments to a BinaryOperation, and any
 * other kind schedules a ConnectionTask between two NetworkConnection objects. Any throwable,
 * checked ones included, is rethrown unchanged.
 */
package unnamed;

import android.net.Network;

import java.io.Closeable;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.coroutines.Continuation;

import net.zenleria.safeconnector.DualPathVpnService;
import net.zenleria.safeconnector.NativeQuicGroup;

import org.json.JSONObject;

public final class QuicGroupCreator extends ReferenceBase implements TernaryOperation {

    /**
     * Chooses the branch in invoke; any value other than 0, 1 or 2 takes the default connection
     * branch.
     */
    public final int kind;

    public QuicGroupCreator(QuicConfig quicConfig) {
        // Binds to QuicConfig.create with arity 3; the signature describes two boolean parameters
        // and an int, matching how branch 1 unpacks its arguments.
        super(3, quicConfig, QuicConfig.class, "create", "create(ZZI)Lnet/zenleria/safeconnector/NativeQuicGroup;", 0, 0);
        this.kind = 1;
    }

    public QuicGroupCreator(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object one, Object two, Object three) {
        try {
            switch (this.kind) {
                case 0:
                    CoroutineOwner.handle((CoroutineOwner) this.receiver, (PaymentMethodInfo) one, (ResultSink) two, (Continuation) three);
                    return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                case 1: {
                    // Arguments arrive boxed: one and two as Boolean, used for Probe and Pool, and
                    // three as a Number used as the port.
                    boolean probe = ((Boolean) one).booleanValue();
                    boolean pool = ((Boolean) two).booleanValue();
                    int port = ((Number) three).intValue();
                    QuicConfig quicConfig = (QuicConfig) this.receiver;
                    DualPathVpnService dualPathVpnService = quicConfig.service;
                    TimeSync timeSync = TimeSync.INSTANCE;
                    NativeQuicGroup nativeQuicGroup;
                    // When the clock is not ready, the else branch calls
                    // Preconditions.throwArgument("Check failed.") and leaves the result null.
                    if (TimeSync.isClockReady()) {
                        Network activeNetwork = (Network) quicConfig.networkSource.get();
                        ThreadPoolExecutor threadPoolExecutor = DnsResolver.executor;
                        // Only the first resolved address is used; an empty result leads to
                        // UnknownHostException.
                        InetAddress inetAddress = (InetAddress) CollectionJoiner.firstOrNull(DnsResolver.resolve(ServiceRegistry.clientFor(dualPathVpnService, activeNetwork), quicConfig.host, new TaskRunnable(3, activeNetwork, new DnsQuery(quicConfig.host)), new ResolveLambda(9), 0, null, 0L, 240));
                        if (inetAddress == null) {
                            throw new UnknownHostException();
                        }
                        // IPv6 literals are wrapped in brackets before the port is appended, so
                        // port 443 gives [host]:443 for IPv6 and host:443 for IPv4.
                        String address = (inetAddress instanceof Inet6Address ? Formatter.concat("[", ((Inet6Address) inetAddress).getHostAddress(), "]") : inetAddress.getHostAddress()) + ":" + port;
                        // UnixMillis comes from TimeSync.currentTime(), the same source whose
                        // readiness was checked above.
                        JSONObject config = new JSONObject().put("Address", address).put("ServerName", quicConfig.serverName).put("Root", quicConfig.root).put("Certificate", quicConfig.certificate).put("UnixMillis", TimeSync.currentTime()).put("Probe", probe).put("Pool", pool);
                        // The native group gets the listener, the config and a CallbackDispatcher
                        // bound to the service and to the network used for resolution.
                        nativeQuicGroup = new NativeQuicGroup(quicConfig.listener, Objects.requireNonNull(config), new CallbackDispatcher(2, dualPathVpnService, activeNetwork));
                    } else {
                        Preconditions.throwArgument("Check failed.");
                        nativeQuicGroup = null;
                    }
                    return nativeQuicGroup;
                }
                case 2:
                    return ((BinaryOperation) this.receiver).invoke(one, two);
                default: {
                    int token = ((Number) one).intValue();
                    long interval = ((Number) two).longValue();
                    Closeable connection = (Closeable) three;
                    connection.getClass();
                    NetworkConnection owner = (NetworkConnection) this.receiver;
                    owner.getClass();
                    NetworkConnection other = (NetworkConnection) connection;
                    boolean accepted;
                    // Scheduling happens only when both schedulers are running, the owner is not
                    // closed, the lane at token already holds other, and other belongs to this
                    // owner; otherwise false is returned and nothing changes.
                    if (!owner.scheduler.isShutdown() && !owner.lifecycle.closed && !other.scheduler.isShutdown() && owner.lanes.get(token) == other && other.ownerId == owner.id) {
                        accepted = true;
                        // The interval is recorded before the ConnectionTask is queued.
                        owner.updateInterval(token, interval, true);
                        owner.scheduler.execute(new ConnectionTask(owner, other, token, interval));
                    } else {
                        accepted = false;
                    }
                    return accepted;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as UnknownHostException leave invoke unchanged even though
            // it declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as it is and never wrapped; the
        // caller's throw statement is never reached.
        throw (T) thrown;
    }
}
