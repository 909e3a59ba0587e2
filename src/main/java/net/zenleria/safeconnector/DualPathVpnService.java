/*
 * Runs the device VPN as a foreground Android service, and every exit path (stop action, revoke,
 * destroy, failed start) funnels into stopVpn. A start command sets running, marks the state
 * machine RUNNING and runs TaskRunnable kind 24. The connect step builds a NetworkConnection,
 * records it as the pending session and, under the state machine's lock, promotes it through
 * onConnected, which opens the start gate and launches the TUN reader and timers once per start.
 * Network callbacks, power broadcasts and the watchdog drive onNetworkChanged, onPowerStateChanged
 * and reconnect, which replace or hand over the session while the TUN stays. The static status
 * fields and statusJson publish the shared state.
 */
package net.zenleria.safeconnector;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActionCallback;
import unnamed.ComposeSupport;
import unnamed.ConnectTimeout;
import unnamed.Connection;
import unnamed.ConnectionLogStore;
import unnamed.Deadline;
import unnamed.DiagnosticEvent;
import unnamed.DiagnosticsReporter;
import unnamed.DualPathVpnTask;
import unnamed.DualPathThreadFactory;
import unnamed.FailureThrottle;
import unnamed.Identity;
import unnamed.InterfaceSlot;
import unnamed.LeaseHolder;
import unnamed.LifecycleCause;
import unnamed.LifecycleEvent;
import unnamed.LifecycleRecord;
import unnamed.NetworkConnection;
import unnamed.NetworkSnapshot;
import unnamed.PacketDeviceException;
import unnamed.PacketInterface;
import unnamed.PendingLoad;
import unnamed.AddressFilter;
import unnamed.QrCodeBuilder;
import unnamed.ReconnectLoop;
import unnamed.RouteConfig;
import unnamed.ServiceState;
import unnamed.SessionClock;
import unnamed.ClosableExecutorHolder;
import unnamed.StartGate;
import unnamed.StateMachineTask;
import unnamed.StopReason;
import unnamed.TaskRunnable;
import unnamed.ThrottleKey;
import unnamed.ByteRanges;
import unnamed.VpnStartAction;
import unnamed.VpnReconnectId;
import unnamed.VpnWorker;
import unnamed.WriteFailure;
import unnamed.UnitValue;

/**
 * The VPN service. MainActivity starts it in the foreground with the extras connectionDiagnosticOwner,
 * setupUntilElapsedMs and connectionStartTicket; the action STOP stops it. The start itself runs in
 * TaskRunnable kind 24, the setup in SetupTask, the TUN read loop and the timers in VpnWorker.
 * Its lifecycle events go to DiagnosticsReporter's saved lifecycle history, its failures to the
 * saved connection failures (ConnectionLogStore).
 */
public final class DualPathVpnService extends android.net.VpnService {
    /**
     * onStartCommand checks this action before anything else, so a stop command never posts the
     * notification or starts a tunnel.
     */
    public static final String ACTION_STOP = "net.zenleria.safeconnector.STOP";
    public static final String serviceTag = "DualPathVpnService";
    /**
     * The channel is created only on API 26 and later; the id is the one startForeground and
     * stopForeground use.
     */
    private static final String CHANNEL_ID = "vpn";
    private static final int NOTIFICATION_ID = 1;

    // The running service, null when none.
    public static volatile DualPathVpnService instance;
    // "disconnected", "subscriptionExpired", "connecting", "reconnecting", "waiting" or "connected".
    public static volatile String status = "disconnected";
    // The last failure shown to the user; "" when none.
    public static volatile String lastError = "";
    // The last diagnostics snapshot as JSON; "{}" when none.
    public static volatile String lastSnapshot = "{}";

    /**
     * getAndSet on this flag lets onStartCommand accept only the first start, and lets stopVpn act
     * once for a running service.
     */
    public final AtomicBoolean running = new AtomicBoolean();
    public final AtomicBoolean initialized = new AtomicBoolean();
    /**
     * Set together with running, but cleared only by stopVpn, so stopVpn still tears down a start
     * whose running flag was already false.
     */
    public final AtomicBoolean started = new AtomicBoolean();
    // Kind 8 state machine: NEW until a start runs, RUNNING while the service works.
    public final QrCodeBuilder stateMachine = new QrCodeBuilder(this, new ReentrantLock());
    // Opened when the TUN is established, closed by a stop; a closed gate fails later steps.
    public final StartGate state = new StartGate();
    public volatile Object setupToken;
    /**
     * stopVpn reads this once and closes it when it is set.
     */
    public volatile ConnectTimeout setupDeadline;
    /**
     * The scheduler runs the heartbeat and renewal timers; executor runs the VpnWorker jobs;
     * onDestroy shuts all three down with shutdownNow.
     */
    public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2, new DualPathThreadFactory(9));
    public final ExecutorService setupExecutor = Executors.newSingleThreadExecutor(new DualPathThreadFactory(14));
    public final ExecutorService executor = Executors.newCachedThreadPool(new DualPathThreadFactory(26));
    /**
     * The key handed to SessionClock.finish when connected and to SessionClock.fail when a stop
     * carries a reason.
     */
    public long diagnosticOwner;
    /**
     * The base for event timestamps and uptime; while it is 0, statusJson reports an uptime of 0.
     */
    public long startElapsedMs;
    /**
     * Holds at most the latest 64 entries (see recordEvent); its own monitor guards it because
     * statusJson copies it from another thread.
     */
    public final ArrayDeque sessionEvents = new ArrayDeque();
    /**
     * Counts every recorded event, including the ones evicted from sessionEvents, so a reader can
     * tell how many were dropped.
     */
    public final AtomicLong sessionCounter = new AtomicLong();
    public volatile NetworkSnapshot networkSnapshot;
    public final ReconnectLoop watchdog = new ReconnectLoop();
    /**
     * Cleared by prepareSession; statusJson reports each value through String.valueOf.
     */
    public final ConcurrentHashMap diagnostics = new ConcurrentHashMap();
    /**
     * errorCode returns this field; stopVpn fills it with the stop reason only when nothing was
     * set before.
     */
    public volatile String failureReason;
    public volatile String failureStage;
    // Set when the access check refused this start (no active subscription or trial).
    public volatile boolean accessInactive;
    // One report per key and minute, so a failing TUN does not flood the diagnostics.
    public final FailureThrottle failureThrottle = new FailureThrottle(60000L);
    public final FailureThrottle writeFailureTracker = new FailureThrottle(60000L);

    /**
     * Guards the comparison and replacement of underlyingNetwork and the generation bump, so two
     * callbacks cannot both accept the same change.
     */
    public final Object networkLock = new Object();
    public volatile Network underlyingNetwork;
    public volatile Network boundNetwork;
    /**
     * Rises by one for each network change that gets past the duplicate check in onNetworkChanged.
     */
    public long networkGeneration;
    /**
     * Looked up on first use rather than at construction.
     */
    public final Lazy connectivityManager = LazyKt.lazy(() -> getSystemService(ConnectivityManager.class));
    /**
     * onAvailable forwards every network, and onNetworkChanged drops duplicates.
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            onNetworkChanged(network);
        }

        @Override
        public void onLost(Network network) {
            // Only the loss of the tracked network clears it, so losing some other network does
            // not put the service into waiting.
            if (network.equals(underlyingNetwork)) {
                onNetworkChanged(null);
            }
        }
    };
    // The network callback and the screen and idle receiver of this start (VpnStartAction mode 0); closing it unregisters them.
    public volatile java.io.Closeable resourceScope;
    /**
     * Every screen or idle broadcast recomputes both power flags from PowerManager, whatever the
     * intent's action.
     */
    public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onPowerStateChanged(intent);
        }
    };
    /**
     * True when the screen is off or the device is in doze; powerSaveMode is also true under
     * battery saver.
     */
    public volatile boolean deviceIdle;
    public volatile boolean powerSaveMode;

    /**
     * connection is the current tunnel from the moment connect creates it; activeSession is set
     * only once it forwards; pendingSession marks the one still in setup.
     */
    public volatile NetworkConnection connection;
    public volatile Connection activeSession;
    public volatile Connection pendingSession;
    /**
     * Insertion-ordered, and filled by configureConnection with the routing mode, expected IP and
     * URL.
     */
    public final LinkedHashMap routingState = new LinkedHashMap();
    /**
     * Holds the current TUN; writeTun rereads it on every poll, and stopVpn retires it.
     */
    public final InterfaceSlot interfaceSlot = new InterfaceSlot();
    public volatile AddressFilter packetFilter;
    public volatile NativeChinaBypass chinaBypass;
    public final AtomicLong droppedPackets = new AtomicLong();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Serializes access to the TUN descriptor between the writer and a swap.
    public final ReentrantLock tunnelAccess = new ReentrantLock();
    /**
     * A map whose "excluded" list onNetworkChanged sends again after a network change;
     * prepareSession resets it to null.
     */
    public volatile Map routes;
    /**
     * Guards generation, sessionKey, sessionHandle and routes as one unit, so a route request
     * never pairs a new generation with an old key.
     */
    public final Object stateLock = new Object();
    // Stops the packet pipeline once a stop begins.
    public final AtomicBoolean pipelineStopped = new AtomicBoolean();
    /**
     * Bumped by prepareSession for each setup; requestRoutes stamps its RouteConfig with it.
     */
    public long generation;
    public volatile Object sessionKey;
    public volatile ClosableExecutorHolder sessionHandle;
    /**
     * Reset by prepareSession, and reported as routeRequests in statusJson.
     */
    public final AtomicInteger counter = new AtomicInteger();
    public final Object leaseLock = new Object();
    /**
     * Summed by countTraffic, zeroed by prepareSession, and read by trafficStats.
     */
    private final AtomicLong bytesIn = new AtomicLong();
    private final AtomicLong bytesOut = new AtomicLong();
    /**
     * The compareAndSet in onConnected makes the reader and the timers start only on the first
     * connect.
     */
    private final AtomicBoolean readerStarted = new AtomicBoolean();
    // The notice that the VPN was lost and reconnects (thread vpn-reconnect-notice).
    public final VpnReconnectId reconnectNotice = new VpnReconnectId(this);
    /**
     * Both are cancelled in stopVpn without interrupting a run that is in progress.
     */
    private ScheduledFuture heartbeatTask;
    private ScheduledFuture renewalTask;
    // Names this service instance in the lifecycle history.
    private final String lifecycleInstance = UUID.randomUUID().toString();

    @Override
    public void onCreate() {
        super.onCreate();
        recordLifecycle(LifecycleEvent.SERVICE_CREATED, null);
        // Published after the creation event is recorded.
        instance = this;
        // The watchdog restarts the tunnel while the service waits for a usable network.
        this.watchdog.bind(() -> status, () -> this.running.get(), () -> this.underlyingNetwork != null,
                () -> {
                    // Starting means running VpnWorker kind 2 on the cached executor, which is the
                    // same job onNetworkChanged uses to leave waiting.
                    this.executor.execute(new VpnWorker(this, 2));
                    return UnitValue.INSTANCE;
                },
                () -> {
                    // Undoes a start the watchdog made: the session is detached first, so its abort
                    // does not reconnect at once.
                    NetworkConnection tunnel = this.connection;
                    // The tunnel is read into a local once, so the null check and the abort act on
                    // the same object.
                    this.connection = null;
                    this.activeSession = null;
                    if (tunnel != null) {
                        tunnel.abort("watchdog_stop");
                        // The status changes only when a tunnel was actually aborted.
                        status = "waiting";
                    }
                    return UnitValue.INSTANCE;
                });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips this check and is handled as a normal start.
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopVpn(true, null);
            return START_NOT_STICKY;
        }
        // The notification is posted before the duplicate check, so even a duplicate start command
        // posts it before it returns.
        startForeground(NOTIFICATION_ID, buildNotification());
        recordLifecycle(LifecycleEvent.SERVICE_STARTED, null);
        // This is the same monitor stopVpn holds when it writes the state machine's store, so
        // RUNNING and STOPPED cannot interleave.
        synchronized (this) {
            // A second start while running is answered by the running session.
            if (this.running.getAndSet(true)) {
                return START_NOT_STICKY;
            }
            this.started.set(true);
            this.pipelineStopped.set(false);
            this.stateMachine.store = ServiceState.RUNNING;
        }
        try {
            // Runs on the caller's thread, and anything it throws lands in the catch below, which
            // turns it into a stop with a reason.
            new TaskRunnable(24, this, intent).invoke();
        } catch (Exception e) {
            // The start failed before the setup ran; a passed entry deadline counts as a timeout.
            boolean timedOut = e instanceof java.net.SocketTimeoutException;
            lastError = timedOut ? "VPN setup timed out" : "VPN setup failed";
            this.failureStage = "service_initialize";
            this.failureReason = timedOut ? "startup_timeout" : "setup_failed";
            // A stop with a reason records TIMEOUT or ERROR as the lifecycle cause and ends the
            // connection entry with that reason.
            stopVpn(false, timedOut ? StopReason.startup_timeout : StopReason.setup_failed);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        // The revoke is recorded with cause SYSTEM; the stop that follows is a user stop, so it
        // adds a SERVICE_STOPPED record with cause USER.
        recordLifecycle(LifecycleEvent.VPN_REVOKED, LifecycleCause.SYSTEM);
        stopVpn(true, null);
    }

    @Override
    public void onDestroy() {
        // The tunnel is torn down before shutdownNow interrupts the workers that still use it.
        stopVpn(true, null);
        // Clears the static only when it still points here, so a newer instance stays published.
        if (instance == this) {
            instance = null;
        }
        this.scheduler.shutdownNow();
        this.setupExecutor.shutdownNow();
        this.executor.shutdownNow();
        // shutdown rather than shutdownNow: tasks already queued for the notice still run.
        this.reconnectNotice.executor.shutdown();
        recordLifecycle(LifecycleEvent.SERVICE_DESTROYED, null);
        super.onDestroy();
    }

    private Notification buildNotification() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= 26 && manager != null) {
            // Creating a channel that already exists only updates it, so calling this on every
            // start is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "VPN", NotificationManager.IMPORTANCE_LOW));
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        // The content text is the status at the moment of building.
        return builder.setContentTitle("VPN")
                .setContentText(status)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setOngoing(true)
                .build();
    }

    /** Per-session state is reset before each setup. */
    public final void prepareSession() {
        // The four fields change together under stateLock; a fresh Object gives each session a key
        // that compares unequal to every earlier one.
        synchronized (this.stateLock) {
            this.generation++;
            this.sessionKey = new Object();
            this.sessionHandle = null;
            this.routes = null;
        }
        // The failure fields and counters are reset outside the lock, because their readers do not
        // pair them with the generation.
        this.failureReason = null;
        this.failureStage = null;
        this.accessInactive = false;
        this.diagnostics.clear();
        this.droppedPackets.set(0L);
        this.counter.set(0);
        this.bytesIn.set(0L);
        this.bytesOut.set(0L);
    }

    /** Called by connect once the tunnel forwards: starts the TUN reader, heartbeat and lease renewal. */
    public final void onConnected(NetworkConnection connection) {
        // All three session fields are set before status becomes "connected", so the reconnect
        // check sees a consistent session.
        this.connection = connection;
        this.activeSession = connection;
        this.pendingSession = null;
        // The setup is over: no stage failed, and the connection entry ends connected.
        this.failureStage = null;
        SessionClock.finish(this.diagnosticOwner, "connected", null);
        status = "connected";
        this.reconnectNotice.cancel();
        // Opening the gate lets the steps waiting on the TUN go on; a stop closes it again.
        this.state.open();
        recordEvent(DiagnosticEvent.connected, null);
        // One TUN reader and one set of timers serve every session of this start; a reconnect keeps them.
        if (this.readerStarted.compareAndSet(false, true)) {
            this.executor.execute(new VpnWorker(this, 1));
            // The heartbeat first runs after 15 s and then every 15 s, the renewal every 60 s;
            // with a fixed delay a slow run pushes back the next one instead of overlapping it.
            this.heartbeatTask = this.scheduler.scheduleWithFixedDelay(new VpnWorker(this, 3), 15L, 15L, TimeUnit.SECONDS);
            this.renewalTask = this.scheduler.scheduleWithFixedDelay(new VpnWorker(this, 4), 60L, 60L, TimeUnit.SECONDS);
        }
    }

    /**
     * Writes one downlink packet to the TUN, under tunnelAccess so a swap cannot close the
     * descriptor mid-write. The TUN is non-blocking: the packet waits for room, in 2 ms polls
     * (DualPathVpnTask 1), while the service runs and the writing thread is not interrupted (a
     * session's end interrupts its writer). Returns the bytes written, or -1 when there is no
     * interface or the wait ended.
     */
    public final int writeTun(byte[] packet) throws java.io.IOException {
        // The lock is held through the whole poll loop, so a swap waits until this write finishes
        // or gives up.
        this.tunnelAccess.lock();
        try {
            PacketInterface tun;
            // Each pass rereads the slot, so a replaced TUN is picked up; the loop exits with -1
            // as soon as a stop condition holds, and otherwise repeats until DualPathVpnTask 1
            // reports room.
            do {
                tun = this.interfaceSlot.current;
                if (tun == null || this.interfaceSlot.switching || !this.running.get() || Thread.currentThread().isInterrupted()) {
                    return -1;
                }
            } while (!(Boolean) new DualPathVpnTask(this, 1).invoke(tun));
            try {
                // One write call per packet; the return value counts the whole packet as written.
                tun.output.write(packet);
            } catch (java.io.IOException e) {
                // A real write failure: reported for the forwarding session as tun_write_failed, throttled per TUN, and
                // the VPN stops (StateMachineTask 16); CallbackDispatcher 24 hands the WriteFailure on to TaskRunnable 28.
                LeaseHolder session = new LeaseHolder();
                session.value = this.activeSession;
                if (session.value != null) {
                    this.stateMachine.runIfRunning(new StateMachineTask(new PacketDeviceException("TUN write failed",
                            new ThrottleKey("tun_write", tun), e), this, session, 16)::run);
                }
                // Thrown whether or not a session was forwarding, so the caller always learns the
                // write failed.
                throw new WriteFailure(tun, e);
            }
            return packet.length;
        } finally {
            this.tunnelAccess.unlock();
        }
    }

    public final void countTraffic(int in, int out) {
        // addAndGet widens the int deltas into long totals, so the sums do not wrap at 2^31.
        this.bytesIn.addAndGet(in);
        this.bytesOut.addAndGet(out);
    }

    /**
     * Connects a fresh tunnel on the current network (TaskRunnable 27), keeping the TUN (StateMachineTask 13). Its
     * one caller, VpnWorker 2, gives no network.
     */
    public final void reconnect(Network network) {
        // One reconnect at a time, under the state machine's lock; a stop ends the wait for it.
        this.stateMachine.runLockedIfRunning(() -> {
            // A new session replaces the old one; the TUN stays. A session in setup is left to its setup, and a request
            // made during another reconnect is answered by it: the session that one connected is kept.
            NetworkConnection old = this.connection;
            // Example: with status "connected" and an open active session, the call returns at
            // once; a tunnel that is still pendingSession returns too; a closed active session, or
            // any session while status is "reconnecting", falls through to a new session.
            if (old != null && (old == this.pendingSession
                    || "connected".equals(status) && old == this.activeSession && !old.lifecycle.closed)) {
                return null;
            }
            // The session is detached before the abort, as in the watchdog's stop, so the abort
            // does not find it still current.
            this.connection = null;
            this.activeSession = null;
            if (old != null) {
                old.abort("reconnect");
            }
            // The status and the notice change before the slow setup, so the UI shows the
            // reconnect while it runs.
            status = "reconnecting";
            // The VPN is lost: the notice shows (where notifications are allowed) until it is connected again.
            this.reconnectNotice.show();
            try {
                // A fresh cancel flag and a 25 000 ms deadline; the exception is returned rather
                // than thrown, so the second callback decides the status.
                new StateMachineTask(this, new AtomicBoolean(), new Deadline(25000L), 13).run();
                return null;
            } catch (Exception e) {
                return e;
            }
        }, failure -> {
            // A failed reconnect waits; a stop meanwhile keeps its own status.
            if (failure != null) {
                status = "waiting";
                // The reason becomes the exception's message, which errorCode then shows.
                this.failureReason = ((Exception) failure).getMessage();
            }
        }, failure -> UnitValue.INSTANCE);
    }

    private void onNetworkChanged(Network network) {
        // The network the session runs on until now: the callback's, else the one the start selected.
        Network previous;
        synchronized (this.networkLock) {
            // The same network again is ignored; null, from onLost, always passes.
            if (network != null && network.equals(this.underlyingNetwork)) {
                return;
            }
            // The previous network is worked out under the lock, before the field is replaced, so
            // it reflects the state just before this change.
            previous = (Network) new TaskRunnable(27, this, this.boundNetwork).invoke();
            this.underlyingNetwork = network;
            this.networkGeneration++;
        }
        // The network is tracked even while stopped, so a later start sees the current one.
        if (!this.running.get()) {
            return;
        }
        if (network == null) {
            // With no network there is nothing to apply; the watchdog and a later onAvailable take
            // it from here.
            status = "waiting";
            return;
        }
        // Any exception from applying the network goes to DualPathVpnTask 6, and the route and
        // handover steps below are skipped.
        try {
            // Applied only while this session and network still hold (StateMachineTask 14); a failure stops the
            // VPN (DualPathVpnTask 6).
            new StateMachineTask(this, this.activeSession, network, 14).run();
        } catch (Exception e) {
            new DualPathVpnTask(this, 6).invoke(e);
            return;
        }
        // The stored excluded list is requested again, so the TUN can be rebuilt for the new
        // network when its routes differ.
        Map routes = this.routes;
        if (routes != null) {
            requestRoutes((List) routes.get("excluded"));
        }
        // Only a forwarding session is handed over; one in setup goes on where it began.
        NetworkConnection tunnel = (NetworkConnection) this.activeSession;
        // Example: an onAvailable for the network the session already runs on returns here without
        // a handover.
        if (tunnel != null) {
            if (network.equals(previous)) {
                return;
            }
            // The session moves to the new network (a primary resume).
            tunnel.requestHandover();
        } else if ("waiting".equals(status)) {
            this.executor.execute(new VpnWorker(this, 2));
        }
    }

    /** Screen or idle broadcasts switch the connection between normal and power saving probes. */
    public final void onPowerStateChanged(Intent intent) {
        PowerManager power = getSystemService(PowerManager.class);
        if (power != null) {
            // Example: with the screen off and battery saver off, deviceIdle and powerSaveMode are
            // both true; with the screen on under battery saver, deviceIdle is false and
            // powerSaveMode is true.
            this.deviceIdle = !power.isInteractive() || power.isDeviceIdleMode();
            this.powerSaveMode = this.deviceIdle || power.isPowerSaveMode();
        }
        // The flags are always updated, but the worker is queued only when there is a tunnel to
        // switch.
        if (this.running.get() && this.connection != null) {
            this.executor.execute(new VpnWorker(this, 5));
        }
    }

    public final Identity getLeaseClient() {
        // The wait for the shared client ends once the service stops.
        return ComposeSupport.awaitIdentity(this, new ActionCallback() {
            @Override
            public Object invoke() {
                // With no flag and no deadline, ensureActive throws only once running is false.
                ensureActive(null, null, DualPathVpnService.this);
                return null;
            }
        });
    }

    /**
     * Asks the session's route holder for routes (DualPathVpnTask 3, then TaskRunnable 25): the TUN is
     * rebuilt with them when they differ from the routes it was built with. DualPathVpnTask 4 counts the requests.
     */
    public final void requestRoutes(List excluded) {
        RouteConfig request;
        // generation and sessionKey are read under one lock, so the request carries a matching
        // pair.
        synchronized (this.stateLock) {
            request = new RouteConfig(excluded, this.generation, this.sessionKey);
        }
        // The counter goes up before the request is made, and the runnable that DualPathVpnTask 3
        // returns runs at once on the caller's thread.
        new DualPathVpnTask(this, 4).invoke(1);
        ((TaskRunnable) new DualPathVpnTask(this, 3).invoke(request)).invoke();
    }

    // A lifecycle event of this instance: kept in the lifecycle history, which is saved after the saved one is loaded.
    private void recordLifecycle(LifecycleEvent event, LifecycleCause cause) {
        // Each record carries this instance's UUID, the process id and wall-clock time, so events
        // from different instances and processes stay apart.
        DiagnosticsReporter.lifecycleHistory.addEvent(new LifecycleRecord(event, this.lifecycleInstance, android.os.Process.myPid(),
                System.currentTimeMillis(), cause));
        DiagnosticsReporter.refreshSystemExits(this);
        // The history is saved on every event, including the one in onDestroy.
        ConnectionLogStore.INSTANCE.openLifecycleStore(this).saveHistory();
    }

    public final void recordEvent(DiagnosticEvent event, String detail) {
        synchronized (this.sessionEvents) {
            // Example: status with detail "CONNECTED/x", 1500 ms after the start, is stored as
            // "status:CONNECTED/x@1500"; without a detail, connected gives "connected@1500".
            this.sessionEvents.addLast(event.name() + (detail != null ? ":" + detail : "") + "@" + (SystemClock.elapsedRealtime() - this.startElapsedMs));
            // Drops the oldest entries, keeping the newest 64.
            while (this.sessionEvents.size() > 64) {
                this.sessionEvents.removeFirst();
            }
        }
        // Incremented outside the lock; the count is a total, not tied to what the deque holds.
        this.sessionCounter.incrementAndGet();
    }

    public final void updateStatus(Enum event, String detail) {
        // Example: event RESUMED with detail "wifi" records the status detail "RESUMED/wifi" and
        // stores "RESUMED" as lastStatusEvent.
        recordEvent(DiagnosticEvent.status, event.name() + (detail != null ? "/" + detail : ""));
        this.diagnostics.put("lastStatusEvent", event.name());
    }

    public final void reportFailure(Map details, String stage, String reason) {
        this.failureStage = stage;
        this.failureReason = reason;
        JSONObject report = new JSONObject();
        // The details are copied first, so stage and reason overwrite any keys of the same name.
        try {
            for (Object entry : details.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                report.put(String.valueOf(e.getKey()), e.getValue());
            }
            report.put("stage", stage).put("reason", reason);
        } catch (Exception ignored) {
            // a value JSON cannot hold is left out
        }
        String snapshot = report.toString();
        // The string is built once; the same text goes to lastSnapshot and to the store's writer.
        lastSnapshot = snapshot;
        // Saved, so the failure is still reported after the process ends, also in the list of recent failures.
        ConnectionLogStore.INSTANCE.openFailuresStore(this).write(() -> snapshot);
        // The full JSON object also goes to the list of recent failures.
        ConnectionLogStore.INSTANCE.captureFailure(this, report);
        recordEvent(DiagnosticEvent.failure, reason);
    }

    /**
     * Stops the tunnel and the service. byUser marks a stop the user asked for; reason is null
     * then. Safe to call more than once.
     */
    public final void stopVpn(boolean byUser, StopReason reason) {
        // Example: a running service proceeds; one with running false but started true still
        // proceeds; with both false it returns, and only a user stop calls stopSelf.
        if (!this.running.getAndSet(false) && !this.started.get()) {
            // Already stopped: the status of that stop stays.
            if (byUser) {
                stopSelf();
            }
            return;
        }
        this.started.set(false);
        // The pipeline flag is set before any teardown, so the packet pipeline stops before its
        // resources close.
        this.pipelineStopped.set(true);
        synchronized (this) {
            this.stateMachine.store = ServiceState.STOPPED;
        }
        // Closing the gate makes later steps of a setup in progress fail rather than go on.
        this.state.close();
        this.watchdog.stop();
        // Example: a user stop records USER, startup_timeout records TIMEOUT, and setup_failed or
        // any other reason records ERROR.
        recordLifecycle(LifecycleEvent.SERVICE_STOPPED, byUser ? LifecycleCause.USER
                : reason == StopReason.startup_timeout ? LifecycleCause.TIMEOUT : LifecycleCause.ERROR);
        if (reason != null) {
            this.diagnostics.put("stopReason", reason.name());
            // A start stopped before it connected ends its connection entry with the stop's reason.
            SessionClock.fail(this.diagnosticOwner, null, reason.name());
            // An earlier, more specific reason is kept.
            if (this.failureReason == null) {
                this.failureReason = reason.name();
            }
        }
        ConnectTimeout deadline = this.setupDeadline;
        if (deadline != null) {
            deadline.close();
        }
        if (this.heartbeatTask != null) {
            // cancel(false) lets a heartbeat that is running finish, without interrupting it.
            this.heartbeatTask.cancel(false);
        }
        if (this.renewalTask != null) {
            this.renewalTask.cancel(false);
        }
        this.reconnectNotice.cancel();
        // The tunnel is detached from all three session fields before the abort, as in reconnect.
        NetworkConnection tunnel = this.connection;
        this.connection = null;
        this.activeSession = null;
        this.pendingSession = null;
        if (tunnel != null) {
            tunnel.abort(null);
        }
        // The lease of this start ends on the server (on the lease client's executor, off the caller's thread) and
        // stops being the active configuration. Not getLeaseClient(): its wait gives up once the service stops.
        Identity client = ComposeSupport.awaitIdentity(this, new ActionCallback() {
            @Override
            public Object invoke() {
                return null;
            }
        });
        // A lease exists only when the current configuration has a connectionLease object;
        // activeConfig is cleared at once, before the asynchronous end reaches the server.
        JSONObject config = client.currentConfiguration();
        JSONObject lease = config != null ? config.optJSONObject("connectionLease") : null;
        if (lease != null) {
            client.activeConfig = null;
            client.executor.execute(() -> client.endConnection(lease));
        }
        // Each resource is read, cleared, then closed, so the field never holds something already
        // closed.
        NativeChinaBypass bypass = this.chinaBypass;
        this.chinaBypass = null;
        if (bypass != null) {
            bypass.close();
        }
        ClosableExecutorHolder routes;
        // sessionHandle is taken under stateLock, like its write in prepareSession.
        synchronized (this.stateLock) {
            routes = this.sessionHandle;
            this.sessionHandle = null;
        }
        if (routes != null) {
            routes.close();
        }
        // The TUN is retired after the tunnel and routes close, so nothing that is still running
        // depends on it.
        this.interfaceSlot.retire();
        java.io.Closeable scope = this.resourceScope;
        this.resourceScope = null;
        // Closing the scope unregisters the network callback and the power receiver.
        if (scope != null) {
            try {
                scope.close();
            } catch (java.io.IOException ignored) {
                // the undo steps ignore their own failures
            }
        }
        // The start no longer runs: its session state (the start ticket) ends unless another start is in flight.
        PendingLoad tickets = ByteRanges.startTickets;
        // The check and the clear run under the tickets' own lock, so a start that registers at
        // that moment is not wiped.
        synchronized (tickets) {
            if (tickets.first == null) {
                tickets.second = null;
            }
        }
        // A start refused for inactive access leaves the status the UI shows for an expired subscription.
        status = this.accessInactive ? "subscriptionExpired" : "disconnected";
        // stopForeground(true) also removes the notification.
        stopForeground(true);
        stopSelf();
    }

    /** The error code shown beside the status; "" when none. */
    public final String errorCode() {
        String reason = this.failureReason;
        return reason != null ? reason : "";
    }

    public final String statusJson() {
        JSONObject json = new JSONObject();
        try {
            // Missing stage and code become empty strings, so the JSON always has every key.
            json.put("status", status).put("lastError", lastError).put("errorCode", errorCode())
                    .put("failureStage", this.failureStage != null ? this.failureStage : "")
                    .put("droppedPackets", this.droppedPackets.get())
                    .put("uptimeMs", this.startElapsedMs == 0L ? 0L : SystemClock.elapsedRealtime() - this.startElapsedMs);
            // The events are copied under their lock, so the array and the count come from the
            // same moment.
            synchronized (this.sessionEvents) {
                json.put("sessionEvents", new JSONArray(this.sessionEvents)).put("sessionEventCount", this.sessionCounter.get());
            }
            NetworkSnapshot snapshot = this.networkSnapshot;
            if (snapshot != null) {
                json.put("networkSnapshot", new JSONObject(snapshot.fields()));
            }
            Map routes = this.routes;
            if (routes != null) {
                // routeRequests is present only when routes exist.
                json.put("routes", new JSONObject(routes)).put("routeRequests", this.counter.get());
            }
            JSONObject details = new JSONObject();
            // Every diagnostic value is stringified, so any type JSON cannot hold still shows up.
            for (Object entry : this.diagnostics.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                details.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
            json.put("diagnostics", details);
            NetworkConnection tunnel = this.connection;
            if (tunnel != null) {
                // Connection details appear only while a tunnel exists.
                json.put("connection", new JSONObject(tunnel.diagnostics())).put("quicProbe", new JSONObject(tunnel.probeDiagnostics));
            }
        } catch (Exception ignored) {
            // partial status
        }
        // A failure part-way returns the fields added up to that point.
        return json.toString();
    }

    public final Map trafficStats() {
        // The three values are read one at a time, so they are not one atomic snapshot.
        LinkedHashMap stats = new LinkedHashMap();
        stats.put("bytesIn", this.bytesIn.get());
        stats.put("bytesOut", this.bytesOut.get());
        stats.put("droppedPackets", this.droppedPackets.get());
        return stats;
    }

    /** Applies a lease configuration to the session; the setup deadline and the budget limit it. */
    public static void configureConnection(DualPathVpnService service, ConnectTimeout deadline, JSONObject config, Deadline budget) {
        // VpnStartAction mode 1 runs to completion before the configuration is applied;
        // ensureActive then checks the budget.
        new VpnStartAction(service, deadline, 1).get();
        ensureActive(null, budget, service);
        // Example: a configuration without routingMode or connectionMode gets "full-device-ipv4"
        // and "cdn"; a missing expectedIP or url becomes an empty string.
        service.routingState.put("routingMode", config.optString("routingMode", "full-device-ipv4"));
        service.routingState.put("expectedIP", config.optString("expectedIP"));
        service.routingState.put("url", config.optString("url"));
        service.diagnostics.put("connectionMode", config.optString("connectionMode", "cdn"));
    }

    /** Opens a tunnel with the active configuration and, once it forwards, starts the pipeline. */
    public static void connect(AtomicBoolean cancelled, Deadline deadline, DualPathVpnService service) throws Exception {
        // The check runs before any work, so a start that was cancelled opens no tunnel.
        ensureActive(cancelled, deadline, service);
        JSONObject config = service.getLeaseClient().currentConfiguration();
        if (config == null) {
            // Thrown before a tunnel exists, so there is nothing to abort.
            throw new IllegalStateException("No connection configuration");
        }
        NetworkConnection tunnel = new NetworkConnection(service, config, service.scheduler);
        // The session in setup: the service's connection from now on (a stop ends it, the setup deadline reports its
        // stage), its active session once it forwards.
        service.connection = tunnel;
        // The tunnel is published before connecting, so a stop during setup finds it and aborts
        // it.
        service.pendingSession = tunnel;
        try {
            // The network the callbacks follow, else the one the start selected (TaskRunnable 27).
            tunnel.connect((Network) new TaskRunnable(27, service, service.boundNetwork).invoke(), deadline);
            // Checked again after connect, which may take long; a false result from the locked
            // handover below means the service stopped in the meantime.
            ensureActive(cancelled, deadline, service);
            // Handed over under the state machine's lock and only while it runs; a stop meanwhile ends the session.
            if (!service.stateMachine.runLockedIfRunning(() -> tunnel, session -> service.onConnected((NetworkConnection) session),
                    session -> UnitValue.INSTANCE)) {
                throw new java.util.concurrent.CancellationException();
            }
        } catch (Exception e) {
            // abort receives the cause; pendingSession is cleared, so reconnect no longer treats
            // this tunnel as in setup.
            tunnel.abort(e);
            service.pendingSession = null;
            throw e;
        }
    }

    /** Throws once the start was cancelled, the deadline passed or the service stopped. */
    public static void ensureActive(AtomicBoolean cancelled, Deadline deadline, DualPathVpnService service) {
        // Cancellation and stop are checked before the deadline, so a stop reports as a
        // CancellationException even after the deadline has passed.
        if ((cancelled != null && cancelled.get()) || !service.running.get()) {
            throw new java.util.concurrent.CancellationException();
        }
        if (deadline != null) {
            deadline.throwIfExpired();
        }
    }
}
