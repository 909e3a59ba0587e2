/*
 * One callback class that runs one of many unrelated small tasks, chosen by kind, on the two
 * captured operands first and second, which each case casts to its own types. Each invoke() runs
 * exactly one case and returns its result, or UnitValue when the task has none. Any throwable,
 * checked or not, leaves through sneakyThrow unchanged, so callers see the original exception
 * type. The tasks range from UI state updates and a composition slot search to an HTTPS API call,
 * VPN service startup and route updates; every kind outside 0 to 28 builds an enum descriptor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Network;
import android.net.Uri;
import android.os.SystemClock;

import com.stripe.android.model.LinkBrand;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function1;

import net.zenleria.safeconnector.DualPathVpnService;

public final class TaskRunnable implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    EventSink sink = (EventSink) this.first;
                    // Reads the current snapshot held by the mutable value and dispatches its
                    // string as a ValueEvent.
                    String value = ((ValueSnapshot) ((MutableValue) this.second).getValue()).value;
                    sink.dispatch(new ValueEvent(value), null);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    ResourceHolder holder = (ResourceHolder) this.first;
                    ActionCallback callback = (ActionCallback) this.second;
                    // The holder is reset before the callback runs, so the callback sees the reset
                    // state.
                    ResourceHolder.reset(holder);
                    callback.invoke();
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    AfterpayModal modal = (AfterpayModal) this.first;
                    Context context = (Context) this.second;
                    modal.getClass();
                    Object[] formatArgs = new Object[1];
                    LocaleEntry entry = LocaleProvider.DEFAULT.getLocales().primary();
                    String language = entry.locale.getLanguage();
                    Locale root = Locale.ROOT;
                    // Both case changes use Locale.ROOT, so the tag does not depend on the device
                    // locale; for example, language "EN" and country "us" give "en_US".
                    String languageCode = language.toLowerCase(root);
                    String countryCode = entry.locale.getCountry().toUpperCase(root);
                    formatArgs[0] = StringUtil.concat(languageCode, "_", countryCode);
                    // The locale tag fills the single %s of the modal page path.
                    Uri uri = Uri.parse(String.format("https://static.afterpay.com/modal/%s.html",
                            Arrays.copyOf(formatArgs, 1)));
                    // A generic VIEW intent leaves the choice of app that opens the page to the
                    // system.
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    // The host name is resolved through the given Network rather than the default
                    // one, and every address is returned as a list.
                    InetAddress[] addresses = ((Network) this.first).getAllByName(((DnsQuery) this.second).hostName);
                    return ArrayUtil.toList(addresses);
                }
                case 4:
                    ((ValueReceiver) this.first).accept(this.second);
                    return UnitValue.INSTANCE;
                case 5: {
                    SnapshotTracker tracker = (SnapshotTracker) this.first;
                    Object key = this.second;
                    // Under the tracker lock, each call on an open tracker bumps version; a
                    // non-null key equal to the current snapshot's key also bumps matchCount. A
                    // closed tracker is left unchanged, and a null key bumps only version.
                    synchronized (tracker.lock) {
                        if (!tracker.closed) {
                            tracker.version += 1L;
                            if (key != null) {
                                Object currentKey = null;
                                VersionedSnapshot current = tracker.current;
                                if (current != null) {
                                    Snapshot snapshot = current.snapshot;
                                    if (snapshot != null) {
                                        currentKey = snapshot.key;
                                    }
                                }
                                if (Equality.areEqual(currentKey, key)) {
                                    tracker.matchCount += 1L;
                                }
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    SnapshotTracker tracker = (SnapshotTracker) this.first;
                    SnapshotFactory factory = (SnapshotFactory) this.second;
                    long version;
                    // Only the version read is locked; the snapshot is created outside the lock,
                    // so a bump made during create() is not reflected in the returned version.
                    synchronized (tracker.lock) {
                        version = tracker.version;
                    }
                    Snapshot snapshot = (Snapshot) factory.create();
                    return new VersionedSnapshot(version, snapshot);
                }
                case 7:
                    ((IsOk) this.first).update(((Number) ((ServiceApi) this.second).clock.now()).longValue());
                    return UnitValue.INSTANCE;
                case 8:
                    ((Function1) this.first).invoke((Selection) this.second);
                    return UnitValue.INSTANCE;
                case 9:
                    ((CallbackHolder) this.first).callback = (ActionCallback) this.second;
                    return UnitValue.INSTANCE;
                case 10: {
                    OutlineNode node = (OutlineNode) this.first;
                    LayoutScope scope = (LayoutScope) this.second;
                    // second must be both a LayoutScope and a DrawingScope, because it supplies
                    // the layout direction and the drawing size for the new outline.
                    node.outline = node.shape.createOutline(((DrawingScope) this.second).getDrawContext().getSize(), scope.getLayoutDirection(), scope);
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    TextValue value = (TextValue) this.first;
                    MutableValue state = (MutableValue) this.second;
                    // The state is written only when the selection range or the composition
                    // differs, so an equal value causes no write.
                    if (!TextRangeUtil.sameRange(value.selection, ((TextValue) state.getValue()).selection)
                            || !Equality.areEqual(value.composition, ((TextValue) state.getValue()).composition)) {
                        state.setValue(value);
                    }
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    TransformState transformState = (TransformState) this.first;
                    StyledText fallback = (StyledText) this.second;
                    // A null transformState returns the fallback unchanged. Otherwise the
                    // transformers run in list order on a scope seeded with the stored result, and
                    // the scope's final value is stored back, so each call transforms the previous
                    // output again. A null result still yields the fallback.
                    if (transformState != null) {
                        TransformList transformers = transformState.transformers;
                        boolean empty = transformers.isEmpty();
                        StyledText result = transformState.result;
                        if (!empty) {
                            TransformScope scope = new TransformScope(result);
                            int size = transformers.size();
                            for (int index = 0; index < size; index++) {
                                ((Function1) transformers.get(index)).invoke(scope);
                            }
                            result = scope.value;
                        }
                        transformState.result = result;
                        if (result != null) {
                            fallback = result;
                        }
                    }
                    return fallback;
                }
                case 13: {
                    ComposerOwner owner = (ComposerOwner) this.first;
                    Object target = this.second;
                    UiComposer composer = owner.composer;
                    SlotStore table = composer.slotTable;
                    SlotCursor reader = table.openReader();
                    SlotPosition found = null;
                    // Find the first group whose data, or one of its slots, holds the target (directly or wrapped).
                    try {
                        search:
                        for (int group = 0; group < table.groupsSize; group++) {
                            if (reader.hasGroupData(group)) {
                                Object data = reader.groupData(group);
                                Object wrappedData = data instanceof WrappedValue ? ((WrappedValue) data).wrapped : null;
                                // Matches use identity (==), not equals, and a group's own data is
                                // checked before its slots.
                                if (data == target || wrappedData == target) {
                                    found = new SlotPosition(group, null);
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            int dataStart = GroupLayout.dataStart(groups, group);
                            int next = group + 1;
                            // The next group's entry at next*5+4 bounds this group's slots, and
                            // the last group runs to slotsSize; for example, a dataStart of 10 and
                            // a next-group value of 14 give slots 0 to 3.
                            int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - dataStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object slotValue = reader.slotAt(group, slot);
                                Object wrappedSlot = slotValue instanceof WrappedValue ? ((WrappedValue) slotValue).wrapped : null;
                                if (slotValue == target || wrappedSlot == target) {
                                    found = new SlotPosition(group, Integer.valueOf(slot));
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // The reader is closed in finally, so an exception during the scan does
                        // not leave it open; the path reader below follows the same rule.
                        reader.close();
                    }
                    List trace;
                    if (found != null) {
                        int foundGroup = found.group;
                        Integer foundSlot = found.slotIndex;
                        SlotCursor pathReader = table.openReader();
                        ArrayList path;
                        try {
                            path = SlotPaths.collectPath(pathReader, foundGroup, foundSlot);
                        } finally {
                            pathReader.close();
                        }
                        // The trace lists the slot path first, then the composer's call stack.
                        trace = ListUtil.plus(path, composer.callStack());
                    } else {
                        // No match gives an empty trace rather than null.
                        trace = EmptyItems.INSTANCE;
                    }
                    return new CompositionTrace(trace);
                }
                case 14: {
                    LinkController controller = (LinkController) this.first;
                    String text = ((TextInputState) this.second).text;
                    controller.onEvent(new TextSubmitted(text));
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    LinkController controller = (LinkController) this.first;
                    BrandSelection selection = (BrandSelection) this.second;
                    ScreenNavigator navigator = controller.navigator;
                    LinkBrand brand = selection.brand;
                    // Only the selected brand is set in the screen arguments; the other fields
                    // stay null.
                    LinkScreenArgs args = new LinkScreenArgs(brand, null, null, null, 14);
                    navigator.handler.invoke(args, Boolean.FALSE);
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    ApiRequestExecutor executor = (ApiRequestExecutor) this.first;
                    ApiRequest request = (ApiRequest) this.second;
                    executor.connectionFactory.getClass();
                    request.getClass();
                    ConnectionConfigurer configurer = new ConnectionConfigurer(1);
                    String url = request.getLabel();
                    URLConnection connection = new URL(url).openConnection();
                    // The label must be an https URL, because the connection is cast to
                    // HttpsURLConnection.
                    HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
                    configurer.configure(httpsConnection, request);
                    ConnectionResponseReader responseReader = new ConnectionResponseReader(httpsConnection);
                    RequestLogger logger = executor.logger;
                    Object outcome;
                    // Any throwable from reading or from the success log is captured as a
                    // FailureResult, so a logging failure after a good read is also reported as a
                    // request failure.
                    try {
                        ApiResponse response = responseReader.read();
                        outcome = response;
                        logger.info(RequestLogFormat.describe(response, request));
                    } catch (Throwable t) {
                        outcome = new FailureResult(t);
                    }
                    Throwable failure = Results.exceptionOf(outcome);
                    if (failure == null) {
                        return (ApiResponse) outcome;
                    }
                    logger.error("Exception while making Stripe API request", failure);
                    // Only IOExceptions are translated, with the request label; every other
                    // throwable is rethrown as it is.
                    if (failure instanceof IOException) {
                        Set knownCodes = ErrorCatalog.codes;
                        failure = ConnectionErrors.fromIoException((IOException) failure, request.getLabel());
                    }
                    throw failure;
                }
                case 17: {
                    EventDispatcher dispatcher = (EventDispatcher) this.first;
                    UiMessage message = (UiMessage) this.second;
                    ((EventHandler) dispatcher.handlerProvider.get()).handle(new MessageEvent(message));
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    // Obtains the layout handle from the callback, maps it to a position and packs
                    // the result into a single long.
                    long packed = Geometry.toPacked(((PositionMapper) this.first).map((LayoutHandle) ((ActionCallback) this.second).invoke()));
                    return new PackedOffset(packed);
                }
                case 19: {
                    SelectionController controller = (SelectionController) this.first;
                    SelectionUpdate update = (SelectionUpdate) this.second;
                    controller.listener.onUpdate(update);
                    return UnitValue.INSTANCE;
                }
                case 20:
                    // Returns whatever start produces for the config, with null as its second
                    // argument.
                    return ((TunnelEngine) this.first).start((TunnelConfig) this.second, null);
                case 21: {
                    Worker worker = (Worker) this.first;
                    Thread thread = (Thread) this.second;
                    worker.stop();
                    thread.interrupt();
                    return UnitValue.INSTANCE;
                }
                case 22: {
                    Context context = (Context) this.first;
                    ((MutableValue) this.second).setValue(UiHelpers.fromContext(context));
                    return UnitValue.INSTANCE;
                }
                case 23:
                    ((StateStore) this.first).apply((StateChange) this.second, false);
                    return UnitValue.INSTANCE;
                case 24: {
                    DualPathVpnService service = (DualPathVpnService) this.first;
                    Intent intent = (Intent) this.second;
                    service.initialized.set(true);
                    // A missing intent or extra leaves the diagnostic owner at 0.
                    service.diagnosticOwner = intent != null ? intent.getLongExtra("connectionDiagnosticOwner", 0L) : 0L;
                    SessionClock.mark(service.diagnosticOwner, "service_initialize");
                    // Start the watchdog ticker only once and only while it has not been stopped.
                    ReconnectLoop watchdog = service.watchdog;
                    // The compare-and-set lets only the first caller start the watchdog, and a
                    // watchdog that is already finished is never scheduled.
                    if (watchdog.started.compareAndSet(false, true) && !watchdog.finishedFlag.get()) {
                        // Without the permit, the watchdog is marked finished instead of being
                        // scheduled.
                        if (!watchdog.permit.tryAcquire()) {
                            watchdog.finished.set(true);
                        } else {
                            try {
                                // Ticks start immediately and repeat one second after each tick
                                // ends.
                                watchdog.task = watchdog.scheduler.scheduleWithFixedDelay(new TaskDispatcher(26, watchdog), 0L, 1L, TimeUnit.SECONDS);
                                // If the watchdog was finished while scheduling, the new task is
                                // cancelled without interrupting a tick that is running.
                                if (watchdog.finished.get()) {
                                    Future tickFuture = watchdog.task;
                                    if (tickFuture != null) {
                                        tickFuture.cancel(false);
                                    }
                                }
                            } catch (RejectedExecutionException e) {
                                // A scheduler that rejects the task marks the watchdog finished
                                // and gives the permit back.
                                watchdog.finished.set(true);
                                watchdog.permit.release();
                            }
                        }
                    }
                    service.recordEvent(DiagnosticEvent.vpn_start, null);
                    service.startElapsedMs = SystemClock.elapsedRealtime();
                    // Per-session counters, events and the network snapshot are reset before the
                    // status changes to "connecting".
                    service.sessionEvents.clear();
                    service.sessionCounter.set(0L);
                    service.networkSnapshot = NetworkSnapshot.capture(service);
                    DualPathVpnService.status = "connecting";
                    if (intent != null) {
                        Intent ticketIntent;
                        // The shared pending ticket is cleared, under its lock, only when it
                        // equals the ticket in this intent, so a different start's ticket is kept.
                        if (intent.hasExtra("connectionStartTicket")) {
                            ticketIntent = intent;
                        } else {
                            ticketIntent = null;
                        }
                        if (ticketIntent != null) {
                            PendingLoad pending = ByteRanges.startTickets;
                            long ticket = ticketIntent.getLongExtra("connectionStartTicket", -1L);
                            synchronized (pending) {
                                Long current = (Long) pending.first;
                                if (current != null && current.longValue() == ticket) {
                                    pending.first = null;
                                }
                            }
                        }
                    }
                    // A new start clears the previous error text.
                    DualPathVpnService.lastError = "";
                    service.prepareSession();
                    long remaining;
                    // setupUntilElapsedMs is an absolute elapsed-realtime deadline. Without the
                    // extra the default is now plus 25000, so about 25000 ms remain; without an
                    // intent exactly 25000 ms remain.
                    if (intent != null) {
                        remaining = intent.getLongExtra("setupUntilElapsedMs", SystemClock.elapsedRealtime() + 25000L)
                                - SystemClock.elapsedRealtime();
                    } else {
                        remaining = 25000L;
                    }
                    // A deadline already reached fails the start with SocketTimeoutException,
                    // which the catch below rethrows as it is.
                    if (remaining <= 0L) {
                        throw new SocketTimeoutException("Connection entry deadline");
                    }
                    // The same fresh token is stored on the service and handed to the timeout
                    // callback and the setup task, which ties both to this attempt.
                    Object setupToken = new Object();
                    service.setupToken = setupToken;
                    ScheduledExecutorService scheduler = service.scheduler;
                    scheduler.getClass();
                    // Caps the timeout at 25000 ms; for example, 40000 ms remaining gives 25000,
                    // and 8000 ms gives 8000.
                    long timeout = remaining > 25000L ? 25000L : remaining;
                    Supplier policy = Clock.ELAPSED;
                    Supplier onTimeout = new VpnStartupTask(service, setupToken, 0)::a;
                    ConnectTimeout deadline = service.setupDeadline = new ConnectTimeout(scheduler, timeout, policy, 15000L, onTimeout);
                    long owner = service.diagnosticOwner;
                    // The setup task is submitted only after the deadline object exists, so it
                    // receives the deadline.
                    service.setupExecutor.submit(new SetupTask(owner, service, deadline, setupToken, 0));
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    ClosableExecutorHolder updater = (ClosableExecutorHolder) this.first;
                    RouteConfig config = (RouteConfig) this.second;
                    DualPathVpnService instance = DualPathVpnService.instance;
                    if (updater != null) {
                        List routes = config.routes;
                        // Under the updater lock, the latest routes always replace pendingState. A
                        // job starts only when none is running and the routes differ from
                        // currentState, and nothing changes once the updater is closed.
                        synchronized (updater.lock) {
                            if (!updater.closed) {
                                updater.pendingState = routes;
                                if (!updater.running && !routes.equals(updater.currentState)) {
                                    updater.running = true;
                                    try {
                                        updater.executor.execute(new TaskDispatcher(20, updater));
                                    } catch (Exception e) {
                                        // running is reset so a later call can start a job again;
                                        // the exception is rethrown only while the updater is
                                        // still open.
                                        updater.running = false;
                                        if (!updater.closed) {
                                            throw e;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    SettingsSource source = (SettingsSource) this.first;
                    LinkedHashMap overrides = (LinkedHashMap) this.second;
                    DualPathVpnService instance = DualPathVpnService.instance;
                    return MapFactory.merge(source.snapshot(), overrides);
                }
                case 27: {
                    DualPathVpnService service = (DualPathVpnService) this.first;
                    Network fallback = (Network) this.second;
                    Network underlying = service.underlyingNetwork;
                    // The service's own underlying network takes priority, and the given network
                    // is used only when that is null.
                    return underlying != null ? underlying : fallback;
                }
                case 28: {
                    Exception error = (Exception) this.first;
                    DualPathVpnService service = (DualPathVpnService) this.second;
                    DualPathVpnService instance = DualPathVpnService.instance;
                    WriteFailure writeFailure;
                    if (error instanceof WriteFailure) {
                        writeFailure = (WriteFailure) error;
                    } else {
                        writeFailure = null;
                    }
                    Object source = null;
                    if (writeFailure != null) {
                        source = writeFailure.source;
                    }
                    // Only a WriteFailure carries a source. A null source, including any other
                    // exception type, stops the VPN at once; a known source stops it only when the
                    // tracker says it should be reported.
                    if (source == null || service.writeFailureTracker.shouldReport(source)) {
                        service.stopVpn(false, StopReason.packet_write_failed);
                    }
                    return UnitValue.INSTANCE;
                }
                // Handles every kind other than 0 to 28, including negative values.
                default: {
                    EnumCodec codec = (EnumCodec) this.first;
                    String serialName = (String) this.second;
                    // An overridden descriptor is returned as it is. Otherwise a new descriptor is
                    // built on each call, adding the constants' names in array order, each with
                    // false.
                    ElementDescriptor descriptor = codec.overriddenDescriptor;
                    if (descriptor == null) {
                        Enum[] values = codec.values;
                        int length = values.length;
                        descriptor = new EnumElementDescriptor(serialName, length);
                        for (Enum value : values) {
                            descriptor.addElement(false, value.name());
                        }
                    }
                    return descriptor;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, such as the IOException of case 16
            // or the SocketTimeoutException of case 24, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked at runtime, so the original object is thrown; the
     * RuntimeException return type only allows callers to write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
