/*
 * Dispatches a two-argument call to one of many unrelated operations, chosen by caseId, each
 * applied to the constructor's receiver and to the two arguments cast to the types that case
 * expects. The networking cases share state on a NetworkConnection: lane attach, send admission
 * against a slotted pool and lane teardown all use the lanes map, the pendingAcks lock and the
 * diagnostics map. Other cases handle focus changes on UI nodes, deadline-bounded waits, hostname
 * checks and plain forwards. Every Throwable raised inside invoke is rethrown unchanged through
 * rethrow, so checked exceptions escape even though invoke declares none.
 */
package unnamed;

import com.stripe.android.link.LinkActivity;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSession;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda extends ReferenceBase implements BinaryOperation {
    /**
     * Picks the branch in invoke; ids 0 to 17 each have a case, and any other id falls to the
     * default lane-close branch.
     */
    public final int caseId;

    /**
     * The first seven arguments go unchanged to ReferenceBase; caseId is kept only for the switch
     * in invoke.
     */
    public DispatchLambda(final int n, final Object receiver, final Class owner, final String name, final String signature, final int n2, final int n3, final int caseId) {
        super(n, receiver, owner, name, signature, n2, n3);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        try {
            switch (this.caseId) {
                case 1: {
                    // Always reports COROUTINE_SUSPENDED whatever emitValue did, so by the Kotlin
                    // coroutine convention the caller waits for its continuation instead of using
                    // a direct result.
                    CoroutineOwner.emitValue((CoroutineOwner) this.receiver, (PaymentMethodInfo) o, (Continuation) o2);
                    return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                case 2:
                case 3:
                case 5:
                case 7:
                case 8:
                case 11:
                {
                    final EntryTarget target = (EntryTarget) o;
                    final String s = (String) o2;
                    // getClass on the string throws NullPointerException for a null second
                    // argument before the handler runs; the target is not checked.
                    s.getClass();
                    ((EntryHandler) this.receiver).handle(target, s);
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    // Attaches the lane numbered by the first argument, passing the long second
                    // argument on to prepareLane, attachLane and AttachAttempt.
                    final int intValue = ((Number) o).intValue();
                    final long longValue = ((Number) o2).longValue();
                    final NetworkConnection networkConnection = (NetworkConnection) this.receiver;
                    // Polls every 200 ms while attaching is paused; closing the lifecycle ends the
                    // wait, and the check below then turns it into CancellationException.
                    while (networkConnection.attachPaused.get() && !networkConnection.lifecycle.closed) {
                        Thread.sleep(200L);
                    }
                    if (networkConnection.lifecycle.closed) {
                        throw new CancellationException();
                    }
                    if (!TimeSync.isClockReady()) {
                        TimeSync.synchronizeWithDefaults(new WakeWatchdogTask(networkConnection, 13));
                    }
                    final LaneConfig laneConfig = networkConnection.laneConfig;
                    // laneConfig must be non-null; getClass throws NullPointerException before
                    // prepareLane is reached.
                    laneConfig.getClass();
                    networkConnection.prepareLane(intValue, longValue, false);
                    // The probe fast path applies only to lane 3, with a QUIC transport and
                    // probing enabled; every other case goes straight to the retry loop.
                    if (intValue == 3 && networkConnection.quicTransport != null) {
                        final ProbeConfig probeConfig = networkConnection.probeConfig;
                        if (probeConfig != null && probeConfig.enabled) {
                            // Wait up to five seconds for a probe acknowledgement no older than fifty seconds
                            final long waitUntil = ((Number) networkConnection.clock.get()).longValue() + 5000L;
                            // An ack older than 50 s is reset to -1, meaning none, before the
                            // probe is sent, so the loop and the check after it cannot be
                            // satisfied by a stale ack.
                            if (networkConnection.lastProbeAckAt >= 0L && ((Number) networkConnection.clock.get()).longValue() - networkConnection.lastProbeAckAt > 50000L) {
                                networkConnection.lastProbeAckAt = -1L;
                            }
                            networkConnection.sendProbe();
                            // Polls every 50 ms until an ack no older than 50 s exists, the 5 s
                            // budget runs out or the lifecycle closes; with the clock at 10000 the
                            // loop stops by 15000.
                            while ((networkConnection.lastProbeAckAt < 0L || ((Number) networkConnection.clock.get()).longValue() - networkConnection.lastProbeAckAt > 50000L)
                                    && ((Number) networkConnection.clock.get()).longValue() < waitUntil && !networkConnection.lifecycle.closed) {
                                Thread.sleep(50L);
                            }
                            // With a fresh ack, attaches at once if the flow router is active or
                            // lane 3 already has a QUIC session; otherwise control falls through
                            // to the retry loop, as it also does when no fresh ack arrived.
                            if (networkConnection.lastProbeAckAt >= 0L && ((Number) networkConnection.clock.get()).longValue() - networkConnection.lastProbeAckAt <= 50000L) {
                                try {
                                    final FlowRouter router = networkConnection.flowRouter;
                                    if (router != null && router.isActive()) {
                                        return networkConnection.attachLane(longValue, laneConfig);
                                    }
                                    final NetworkConnection lane = (NetworkConnection) networkConnection.lanes.get(3);
                                    if ((lane != null ? lane.quicSession : null) != null) {
                                        return networkConnection.attachLane(longValue, laneConfig);
                                    }
                                }
                                catch (final Exception ex) {
                                    // Copies the fields describing the failure into diagnostics
                                    // under keys prefixed wssLane3_, then rethrows the same
                                    // exception.
                                    for (final Map.Entry entry : (Set<Map.Entry>) StateFlows.describe(ex, "quic", "attach", 3).fields().entrySet()) {
                                        final String key = (String) entry.getKey();
                                        final String value = (String) entry.getValue();
                                        networkConnection.diagnostics.put("wssLane3_" + key, value);
                                    }
                                    throw ex;
                                }
                            }
                        }
                    }
                    // The watchdog task is invoked before every attempt and again after each
                    // success or failure.
                    final WakeWatchdogTask wakeWatchdogTask = new WakeWatchdogTask(networkConnection, 14);
                    final boolean retryEnabled = laneConfig.retryEnabled;
                    final AttachAttempt attachAttempt = new AttachAttempt(networkConnection, intValue, laneConfig, longValue);
                    // Retry budget: three attempts when laneConfig allows retries, otherwise one.
                    final int maxAttempts = retryEnabled ? 3 : 1;
                    int attempt = 1;
                    while (true) {
                        wakeWatchdogTask.get();
                        final Object h;
                        try {
                            h = attachAttempt.invoke(attempt);
                            wakeWatchdogTask.get();
                        }
                        catch (final Exception ex2) {
                            wakeWatchdogTask.get();
                            // Rethrows on the last attempt, or when classifyFailure puts the error
                            // outside connection, timeout, dns, eof and io. Otherwise it sleeps
                            // attempt seconds and tries again: with retries on, a timeout and then
                            // a dns failure sleep 1 s and then 2 s, and a third failure is thrown.
                            if (attempt == maxAttempts || !LocaleResolver.setOf(new String[]{"connection", "timeout", "dns", "eof", "io"}).contains(NetworkUtils.classifyFailure(ex2))) {
                                throw ex2;
                            }
                            Thread.sleep(attempt * 1000L);
                            if (attempt != maxAttempts) {
                                ++attempt;
                                continue;
                            }
                            Preconditions.throwArgument("Unreachable attach retry");
                            return null;
                        }
                        // A successful attempt's result is cast to NetworkConnection and returned
                        // as the attached lane.
                        return (NetworkConnection) h;
                    }
                }
                case 6: {
                    // Blocks for the first argument's milliseconds; both the schedule delay and
                    // the wait bound go through deadline.clampToRemaining.
                    final long longValue2 = ((Number) o).longValue();
                    final Deadline deadline = (Deadline) o2;
                    deadline.getClass();
                    ((TimeoutScheduler) this.receiver).getClass();
                    final CompletableFuture<Object> completableFuture = new CompletableFuture<Object>();
                    // Schedules a task holding the future after the clamped delay; the wait below
                    // allows one millisecond more, giving that task a margin to run before get
                    // times out.
                    final Future<?> schedule = TimeoutScheduler.executor.schedule(new DeferredActionRunnable(7, completableFuture), deadline.clampToRemaining(longValue2), TimeUnit.MILLISECONDS);
                    PairSwitchTask listener = null;
                    try {
                        // The future is also passed to a cancel listener registered on the
                        // deadline; throwIfExpired is checked only after get returns.
                        listener = deadline.addCancelListener(new FutureCompletion(completableFuture, 1));
                        completableFuture.get(deadline.clampToRemaining(longValue2 + 1L), TimeUnit.MILLISECONDS);
                        deadline.throwIfExpired();
                    }
                    finally {
                        // Cleanup runs on every exit: the listener handle is invoked if
                        // registration succeeded, and the scheduled task is cancelled without
                        // interrupting it, which has no effect if it already ran.
                        if (listener != null) {
                            listener.get();
                        }
                        schedule.cancel(false);
                    }
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    final FocusSnapshot previous = (FocusSnapshot) o;
                    final FocusSnapshot current = (FocusSnapshot) o2;
                    final FocusTrackingNode node = (FocusTrackingNode) this.receiver;
                    // Acts only while the node is attached and only on a real change of focus;
                    // snapshots with the same focus do nothing.
                    if (node.isAttached) {
                        final boolean focused = current.isFocused();
                        if (focused != previous.isFocused()) {
                            if (focused) {
                                // On gain, the lease holder is handed to observe through the task;
                                // whatever Registration it holds afterwards is retained and stored
                                // in pinHandle, and a null one still overwrites pinHandle.
                                final LeaseHolder leaseHolder = new LeaseHolder(false);
                                PaymentUtils.observe(node, new ScopedTask(4, leaseHolder, node));
                                final Registration registration = (Registration) leaseHolder.value;
                                if (registration != null) {
                                    registration.retain();
                                }
                                node.pinHandle = registration;
                            }
                            else {
                                // On loss, the held registration is released once and pinHandle
                                // cleared, so each retain on gain is matched by one release.
                                final Registration registration = node.pinHandle;
                                if (registration != null) {
                                    registration.release();
                                }
                                node.pinHandle = null;
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    final FocusSnapshot previous = (FocusSnapshot) o;
                    final FocusSnapshot current = (FocusSnapshot) o2;
                    final kq2Node node = (kq2Node) this.receiver;
                    if (node.isAttached) {
                        final boolean focused = current.isFocused();
                        if (focused != previous.isFocused()) {
                            // The callback receives the new focus value before any other work for
                            // this change.
                            final Function1 onFocusChanged = node.onFocusChanged;
                            if (onFocusChanged != null) {
                                onFocusChanged.invoke((Object) focused);
                            }
                            if (focused) {
                                // On gain, launches a node coroutine and then pins a registration
                                // in the same way as case 9.
                                CoroutineLauncher.launch(node.coroutineScope(), null, new NodeCoroutineTask(node, null, 28), 3);
                                final LeaseHolder leaseHolder = new LeaseHolder(false);
                                PaymentUtils.observe(node, new PairSwitchTask(1, leaseHolder, node));
                                final Registration registration = (Registration) leaseHolder.value;
                                if (registration != null) {
                                    registration.retain();
                                }
                                node.pinHandle = registration;
                                // On gain, invalidateFocus runs only when a linked node exists and
                                // is attached; on loss it always runs.
                                final ConnectionEngine linkedNode = node.linkedNode;
                                if (linkedNode != null && linkedNode.getNode().isAttached) {
                                    node.invalidateFocus();
                                }
                            }
                            else {
                                final Registration registration = node.pinHandle;
                                if (registration != null) {
                                    registration.release();
                                }
                                node.pinHandle = null;
                                node.invalidateFocus();
                            }
                            // The node is invalidated after a change in either direction.
                            NodeInvalidation.invalidate(node);
                            final LayoutContext interactionSource = node.interactionSource;
                            if (interactionSource != null) {
                                final FocusGained interaction = node.focusInteraction;
                                // Keeps FocusGained and FocusLost paired: on gain, any leftover
                                // FocusGained is first closed with a FocusLost before a new one is
                                // emitted and stored; on loss, the stored one is closed and
                                // cleared. Nothing is emitted without an interaction source.
                                if (focused) {
                                    if (interaction != null) {
                                        node.emitInteraction(interactionSource, new FocusLost(interaction));
                                        node.focusInteraction = null;
                                    }
                                    final FocusGained gained = new FocusGained();
                                    node.emitInteraction(interactionSource, gained);
                                    node.focusInteraction = gained;
                                }
                                else if (interaction != null) {
                                    node.emitInteraction(interactionSource, new FocusLost(interaction));
                                    node.focusInteraction = null;
                                }
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    final ElementSchema schema = (ElementSchema) o;
                    final int index = ((Number) o2).intValue();
                    schema.getClass();
                    final AccountSession session = (AccountSession) this.receiver;
                    session.getClass();
                    // A required element that is nullable marks a null as pending: an index that
                    // is not optional with a nullable element gives true, and an optional index
                    // always gives false. The flag is stored on the session and returned boxed.
                    final boolean pending = !schema.isOptional(index) && schema.getElement(index).isNullable();
                    session.nullPending = pending;
                    return pending;
                }
                case 14: {
                    final Object result = ((ResultSource) this.receiver).fetch((PaymentMethodInfo) o, (Continuation) o2);
                    // Passes the suspension marker through untouched; only a directly returned
                    // result is wrapped in ResultBox.
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? new ResultBox(result) : result;
                }
                case 13: {
                    final LayoutConfig config = (LayoutConfig) o;
                    final PaymentRequest request = (PaymentRequest) o2;
                    config.getClass();
                    request.getClass();
                    final LinkActivity activity = (LinkActivity) this.receiver;
                    activity.getClass();
                    // The launch runs only when L is non-null; otherwise the call does nothing and
                    // returns Unit.
                    final ResultLauncher launcher = activity.L;
                    if (launcher != null) {
                        launcher.launch(new LaunchArgs(new AccountInfo(), config, WebAuthMode.DISABLED, LaunchMode.INSTANCE, request, null), null);
                    }
                    return UnitValue.INSTANCE;
                }
                case 4:
                case 15: {
                    ((MessageSink) this.receiver).deliver((ErrorMessage) o, (Boolean) o2);
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    // Admits one pending send keyed by the byte array for the generation given in
                    // the second argument, and answers DEFAULT, DROP, WAIT or QUEUED.
                    final byte[] array = (byte[]) o;
                    final long longValue3 = ((Number) o2).longValue();
                    array.getClass();
                    final NetworkConnection networkConnection2 = (NetworkConnection) this.receiver;
                    PendingSend pending;
                    // The entry is read under the pendingAcks lock, the same lock the lane-close
                    // branch holds while it collects keys.
                    synchronized (networkConnection2.pendingAcks) {
                        pending = (PendingSend) networkConnection2.pendingSends.get(array);
                    }
                    SendResult result;
                    if (pending == null) {
                        result = SendResult.DEFAULT;
                    }
                    else {
                        final NetworkConnection owner = pending.connection;
                        // A closed connection on either side, or an owner whose generation no
                        // longer matches, discards the key and drops the send.
                        if (networkConnection2.lifecycle.closed || owner.lifecycle.closed || owner.generation != longValue3) {
                            networkConnection2.discard(array);
                            result = SendResult.DROP;
                        }
                        else {
                            final SendPool pool = pending.pool;
                            final int slot = pending.slot;
                            boolean acquired = false;
                            synchronized (pool.lock) {
                                if (pool.retired) {
                                    throw new IOException("QUIC pool retired");
                                }
                                // A retired pool fails first with IOException; after that the slot
                                // index must lie in 0 to slotCount-1.
                                if (slot < 0 || slot >= pool.slotCount) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Keep a minimum share of the pool free for every other slot
                                final int reserve = Math.min(8, pool.capacity / pool.slotCount);
                                final int slotCount = pool.slotCount;
                                int reserved = 0;
                                for (int i = 0; i < slotCount; ++i) {
                                    if (i != slot) {
                                        reserved += Math.max(0, reserve - pool.slotUsage[i]);
                                    }
                                }
                                // Example: capacity 32 and 4 slots give reserve min(8, 8) = 8; if
                                // the other slots use 2, 8 and 10, they still need 6, 0 and 0, so
                                // reserved is 6 and this slot is admitted only while inUse is
                                // below 26.
                                if (pool.inUse < pool.capacity - reserved) {
                                    // Acquiring updates the total, this slot's count and the
                                    // high-water mark together under the pool lock.
                                    pool.inUse++;
                                    pool.slotUsage[slot]++;
                                    pool.peak = Math.max(pool.peak, pool.inUse);
                                    acquired = true;
                                }
                            }
                            // When there is no room, the pool is left unchanged and the caller is
                            // told to wait.
                            if (!acquired) {
                                result = SendResult.WAIT;
                            }
                            else {
                                try {
                                    final DualPathRecordWriter writer = owner.recordWriter;
                                    writer.getClass();
                                    // An accepted offer keeps the permit and returns QUEUED; a
                                    // refused offer or an exception gives the permit back, so
                                    // every acquire is matched by a release unless the record was
                                    // queued.
                                    if (writer.offer(array, pending.tag)) {
                                        return SendResult.QUEUED;
                                    }
                                }
                                catch (final Exception ex) {
                                    pending.pool.release(1, pending.slot);
                                    throw ex;
                                }
                                pending.pool.release(1, pending.slot);
                                result = SendResult.WAIT;
                            }
                        }
                    }
                    return result;
                }
                case 0: {
                    final String s = (String) o;
                    final SSLSession session = (SSLSession) o2;
                    // Both arguments are null-checked through getClass, then the hostname and SSL
                    // session go to verifyHost, whose result is returned.
                    s.getClass();
                    session.getClass();
                    ((ProxyAuthProvider) this.receiver).getClass();
                    return ProxyAuthProvider.verifyHost(s, session);
                }
                default: {
                    // Tears down a closed lane: the first argument is the lane number and the
                    // second the Closeable that closed.
                    final int intValue2 = ((Number) o).intValue();
                    final Closeable closeable = (Closeable) o2;
                    final NetworkConnection networkConnection3 = (NetworkConnection) this.receiver;
                    networkConnection3.getClass();
                    final NetworkConnection closedLane = closeable instanceof NetworkConnection ? (NetworkConnection) closeable : null;
                    final Object lock = networkConnection3.laneLock;
                    final ArrayList<byte[]> keys;
                    synchronized (lock) {
                        // When the closeable is a NetworkConnection, teardown runs only if it is
                        // still the lane mapped to that number, and a stale or replaced lane
                        // returns at once; any other Closeable skips this check.
                        if (closedLane != null && !networkConnection3.lanes.remove(Integer.valueOf(intValue2), closedLane)) {
                            return UnitValue.INSTANCE;
                        }
                        final FlowRouter router = networkConnection3.flowRouter;
                        if (router != null) {
                            // Disables the lane in the router and resets it in the dispatcher,
                            // each only when present; for lane 3 the diagnostics also record
                            // quicBusinessEnabled as false.
                            router.setLaneEnabled(intValue2, false);
                        }
                        final LaneDispatcher dispatcher = networkConnection3.laneDispatcher;
                        if (dispatcher != null) {
                            dispatcher.resetLane(intValue2);
                        }
                        if (intValue2 == 3) {
                            networkConnection3.diagnostics.put("quicBusinessEnabled", "false");
                        }
                        // pendingAcks is locked inside laneLock here, and the keys of entries
                        // whose lane matches are copied out.
                        synchronized (networkConnection3.pendingAcks) {
                            final Set entries = networkConnection3.pendingAcks.entrySet();
                            entries.getClass();
                            final Iterable iterable = (Iterable) entries;
                            final ArrayList<Map.Entry> list = new ArrayList<Map.Entry>();
                            for (final Object item : iterable) {
                                if (((PendingSend) ((Map.Entry) item).getValue()).lane == intValue2) {
                                    list.add((Map.Entry) item);
                                }
                            }
                            keys = new ArrayList<byte[]>(CollectionUtils.sizeOrDefault(list, 10));
                            for (final Map.Entry entry : list) {
                                keys.add((byte[]) entry.getKey());
                            }
                        }
                    }
                    // Discarding happens after both locks are released and works on the copied
                    // keys, not on the live map.
                    for (final byte[] key : keys) {
                        key.getClass();
                        networkConnection3.discard(key);
                    }
                    return UnitValue.INSTANCE;
                }
            }
        }
        catch (final Throwable undeclared) {
            // Any Throwable, including InterruptedException from the sleeps and IOException from
            // the pool, is rethrown without wrapping.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...), and no value is
        // ever returned.
        throw (T) thrown;
    }
}
