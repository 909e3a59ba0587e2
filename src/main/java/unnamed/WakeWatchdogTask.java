/*
 * Supplier whose kind, fixed at construction, selects one watchdog or helper action on the owning
 * NetworkConnection, and get and call run the same switch. The actions wake threads waiting on a
 * lane dispatcher, extend or expire the wake timeout, abort the connection with a reason, check
 * for cancellation, reconnect to a resume URL, and report lane and endpoint state. Any Throwable,
 * including checked ones such as URISyntaxException or JSONException, is rethrown unchanged
 * through sneakyThrow, so call declares no throws clause.
 */
package unnamed;

import okhttp3.HttpUrl;

import java.net.URI;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

public final class WakeWatchdogTask implements Supplier {

    /**
     * kind picks the branch in call; values outside 0 to 14 fall to the default branch.
     */
    public final int kind;

    public final NetworkConnection owner;

    public WakeWatchdogTask(NetworkConnection owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Classifies why a wake attempt failed, records the category and aborts with the matching reason.
    private final Object reportWakeFailure() {
        NetworkConnection connection = this.owner;
        RateLimitTracker tracker = connection.rateLimitTracker;
        int blockedMask;
        // Without a tracker the mask is 0, so no slot can count as backpressure.
        if (tracker != null) {
            // The mask is read under the tracker's lock, and bit n is tested for slot n below.
            synchronized (tracker.lock) {
                blockedMask = tracker.expiredMask;
            }
        } else {
            blockedMask = 0;
        }
        PacketDownlink downlink = connection.downlink;
        String category;
        if (downlink != null) {
            synchronized (downlink.lock) {
                classified: {
                    // Categories are tried in order: a closed downlink, then any busy slot whose
                    // bit is set in the mask, then a downlink both flushing and paused, else
                    // reply_not_confirmed. For a mask of 4 with slot 2 busy, the category is
                    // local_downlink_backpressure.
                    if (downlink.closed) {
                        category = "closed";
                    } else {
                        boolean[] slotBusy = downlink.slotBusy;
                        slotBusy.getClass();
                        // The scan walks the indices produced by a range built from 0 to
                        // slotBusy.length - 1 and stops at the first busy slot whose mask bit is
                        // set.
                        IntSteps slots = new IntStepRange(0, slotBusy.length - 1, 1);
                        scan: {
                            if (!(slots instanceof Collection) || !((Collection) slots).isEmpty()) {
                                Iterator iterator = slots.iterator();
                                int slot;
                                do {
                                    if (!((IntStepIterator) iterator).hasMore) {
                                        break scan;
                                    }
                                    slot = ((IntCursor) iterator).nextInt();
                                } while (!downlink.slotBusy[slot] || (1 << slot & blockedMask) == 0);
                                category = "local_downlink_backpressure";
                                break classified;
                            }
                        }
                        if (downlink.flushing && downlink.paused) {
                            category = "local_delivery_stalled";
                        } else {
                            category = "reply_not_confirmed";
                        }
                    }
                }
            }
        } else {
            // With no downlink the reply is treated as not confirmed.
            category = "reply_not_confirmed";
        }
        // The category is stored in diagnostics before the abort; closed and reply_not_confirmed
        // both abort as wake_recovery_timeout.
        connection.diagnostics.put("wakeFailureCategory", category);
        connection.abort(category.equals("local_downlink_backpressure") ? "wake_local_backpressure"
                : category.equals("local_delivery_stalled") ? "wake_delivery_stalled" : "wake_recovery_timeout");
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object get() {
        return call();
    }

    @Override
    public final Object call() {
        try {
            int kind = this.kind;
            String expectedIpv6 = null;
            Object result = null;
            boolean enabled = true;
            int index = 0;
            switch (kind) {
                case 0: {
                    NetworkConnection connection = this.owner;
                    NetworkConnection parent = connection.parent;
                    // Prefers the parent's dispatcher when there is a parent, then wakes every
                    // thread waiting on its lock; with no dispatcher nothing happens.
                    LaneDispatcher dispatcher = (parent != null ? parent : connection).laneDispatcher;
                    if (dispatcher != null) {
                        synchronized (dispatcher.lock) {
                            dispatcher.lock.notifyAll();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    TimeoutConfig timeout = this.owner.timeout;
                    synchronized (timeout) {
                        // Only a live timeout with a positive deadline is pushed out, to at least
                        // 3000 past the clock's current value and never earlier: a deadline of
                        // 10000 with the clock at 8000 becomes 11000.
                        if (!timeout.expired) {
                            long deadline = timeout.wakeDeadline;
                            if (deadline > 0L) {
                                timeout.wakeDeadline = Math.max(deadline, ((Number) timeout.clock.call()).longValue() + 3000L);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    NetworkConnection connection = this.owner;
                    TaskHandle pending;
                    // The timeout is expired for a child connection, or for a top-level one whose
                    // pending task is absent or finished; a top-level connection with a task still
                    // running keeps its timeout.
                    if (connection.parent != null || (pending = connection.pendingTask) == null || pending.isFinished()) {
                        connection.timeout.expire();
                    }
                    return UnitValue.INSTANCE;
                }
                case 3:
                    this.owner.abort("record_decryption_timeout");
                    return UnitValue.INSTANCE;
                case 4:
                    // Only the cancel flag is checked here, whereas kinds 13 and 14 also treat an
                    // interrupted thread as cancelled.
                    if (this.owner.cancelSignal.cancelled) {
                        throw new CancellationException();
                    }
                    return UnitValue.INSTANCE;
                case 5: {
                    NetworkConnection connection = this.owner;
                    TimeTransport transport = connection.transport;
                    String url = connection.config.getString("url");
                    url.getClass();
                    // The scheme is swapped because HttpUrl only parses http and https URLs; the
                    // path is rebuilt separately from the original URI.
                    String httpUrl = url.replace("wss://", "https://").replace("ws://", "http://");
                    HttpUrl.Builder builder = HttpUrl.get(httpUrl).newBuilder();
                    String rawPath = new URI(url).getRawPath();
                    rawPath.getClass();
                    String trimmed = rawPath;
                    // Trailing slashes are removed before appending, so a path of "/tunnel/"
                    // becomes "/tunnel/resume" and an empty path becomes "/resume".
                    while (trimmed.endsWith("/")) {
                        trimmed = trimmed.substring(0, trimmed.length() - 1);
                    }
                    String resumePath = trimmed + "/resume";
                    // Only a path starting with "/" is used: the query is dropped and the scheme
                    // turned back, https into wss and http into ws, before connecting. Otherwise
                    // the path is logged and null is returned.
                    if (resumePath.startsWith("/")) {
                        builder.encodedPath(resumePath);
                        builder.query(null);
                        result = connection.connect(transport, builder.build().toString().replaceFirst("^http", "ws"), null, new SwitchSupplier(0));
                    } else {
                        android.util.Log.e("WakeWatchdogTask", "unexpected encodedPath: ".concat(resumePath));
                    }
                    return result;
                }
                case 6: {
                    NetworkConnection connection = this.owner;
                    LaneDispatcher dispatcher = connection.laneDispatcher;
                    dispatcher.getClass();
                    // Snapshots each lane's size and the four downlink slot counts, then sums them
                    // pairwise for the first activeLaneCount() indices, a count that must not
                    // exceed the lane count or 4. A lane size of 3 and a slot count of 2 at index
                    // 0 give totals[0] = 5.
                    int laneTotal = dispatcher.lanes.size();
                    int[] laneSizes = new int[laneTotal];
                    for (int lane = 0; lane < laneTotal; lane++) {
                        laneSizes[lane] = dispatcher.laneSizes.get(lane);
                    }
                    PacketDownlink downlink = connection.downlink;
                    downlink.getClass();
                    int[] slotCounts = new int[4];
                    for (int slot = 0; slot < 4; slot++) {
                        slotCounts[slot] = downlink.slotCounts.get(slot);
                    }
                    int count = connection.activeLaneCount();
                    int[] totals = new int[count];
                    for (; index < count; index++) {
                        totals[index] = laneSizes[index] + slotCounts[index];
                    }
                    return totals;
                }
                case 7:
                    this.owner.abort("wss_write_timeout");
                    return UnitValue.INSTANCE;
                case 8:
                    this.owner.abort("bridge_downlink_write_timeout");
                    return UnitValue.INSTANCE;
                case 9: {
                    JSONObject config = this.owner.config;
                    String expectedIp = config.getString("expectedIP");
                    expectedIp.getClass();
                    // Outside dual-stack routing the IPv6 part stays null; inside it, an
                    // expectedIPv6 that is missing or empty in the config is derived instead.
                    if (java.util.Objects.equals(config.getString("routingMode"), "full-device-dual-stack")) {
                        expectedIpv6 = config.optString("expectedIPv6");
                        result = expectedIpv6;
                        if (expectedIpv6.length() == 0) {
                            // Derive the IPv6 address from the last part of the IPv4 address.
                            String ipv4 = config.getString("expectedIP");
                            ipv4.getClass();
                            // The IPv4 address's last dotted part is written in hex after the
                            // fixed prefix, so a last part of 42 gives 2a.
                            int lastPart = Integer.parseInt(ipv4.substring(ipv4.lastIndexOf('.') + 1));
                            String hex = Integer.toString(lastPart, 16);
                            hex.getClass();
                            expectedIpv6 = "fd77:6470::".concat(hex);
                            result = expectedIpv6;
                        }
                    }
                    return new EndpointInfo(expectedIp, expectedIpv6);
                }
                case 10:
                    return reportWakeFailure();
                case 11: {
                    // Disables lane 3 when no binding uses it, returning true after clearing
                    // laneEnabled[3] and false when a binding is on lane 3 or there is no router.
                    // The router must have more than three lanes, or IllegalArgumentException is
                    // thrown.
                    FlowRouter router = this.owner.flowRouter;
                    disabled: {
                        blocked: {
                            if (router != null) {
                                synchronized (router) {
                                    if (3 >= router.laneCount) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    Collection bindings = router.bindings.values();
                                    bindings.getClass();
                                    scan: {
                                        if (!bindings.isEmpty()) {
                                            Iterator iterator = bindings.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break scan;
                                                }
                                            } while (((FlowBinding) iterator.next()).lane != 3);
                                            break blocked;
                                        }
                                    }
                                    router.laneEnabled[3] = false;
                                    break disabled;
                                }
                            }
                        }
                        enabled = false;
                    }
                    return enabled;
                }
                case 12:
                    // Returns true only when the stage string is exactly "forwarding"; a null
                    // stage gives false.
                    return java.util.Objects.equals(this.owner.stage, "forwarding");
                case 13:
                    if (this.owner.cancelSignal.cancelled || Thread.currentThread().isInterrupted()) {
                        throw new CancellationException();
                    }
                    return UnitValue.INSTANCE;
                case 14:
                    if (this.owner.cancelSignal.cancelled || Thread.currentThread().isInterrupted()) {
                        throw new CancellationException();
                    }
                    return UnitValue.INSTANCE;
                default: {
                    // Unlike kind 0, this always uses the owner's own dispatcher, never the
                    // parent's.
                    LaneDispatcher dispatcher = this.owner.laneDispatcher;
                    if (dispatcher != null) {
                        synchronized (dispatcher.lock) {
                            dispatcher.lock.notifyAll();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the exact Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape a method that declares none, and the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
