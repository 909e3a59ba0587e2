/*
 * Hosts the Flutter screen and answers its host channel calls. configureFlutterEngine builds the
 * "dev.dualpath/host" channel with a PluginCallHandler and a network callback, and
 * handleMethodCall runs one call by name against the VPN client, the running DualPathVpnService or
 * the license store, then posts the outcome on the UI thread. Starting the VPN goes from
 * pendingVpnResult through the consent result at request code 70 into startVpnService, and license
 * import goes through pendingLicenseResult and request codes 81 to 84. App-routing requests live
 * in one load slot and one save slot that completeRequest empties. onDestroy sets destroyed,
 * answers every waiting result, expires deadlines and stops the executors.
 */
package net.zenleria.safeconnector;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import com.journeyapps.barcodescanner.ScanContract;

import java.io.Serializable;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccessInactiveException;
import unnamed.ActionHandler;
import unnamed.ActionRunnable;
import unnamed.ActivityFactory;
import unnamed.BackgroundTask;
import unnamed.ByteRanges;
import unnamed.Charsets;
import unnamed.CollectionJoiner;
import unnamed.CollectionUtils;
import unnamed.CollectionsKt;
import unnamed.ComposeSupport;
import unnamed.Coroutines;
import unnamed.Deadline;
import unnamed.DeadlineProvider;
import unnamed.Identity;
import unnamed.ScopedValue;
import unnamed.DiagnosticsReporter;
import unnamed.DisplayMetricsHolder;
import unnamed.Equality;
import unnamed.ErrorMapper;
import unnamed.ErrorUtils;
import unnamed.FloatMath;
import unnamed.FlutterBase;
import unnamed.FragmentHost;
import unnamed.FrameCallback;
import unnamed.HashUtils;
import unnamed.HostChannelCodec;
import unnamed.HttpException;
import unnamed.IconSource;
import unnamed.KeyValue;
import unnamed.Layouts;
import unnamed.LazyProperty;
import unnamed.LeaseHolder;
import unnamed.LicenseImportTask;
import unnamed.LicenseStore;
import unnamed.AlipayTipController;
import unnamed.LoadingIndicator;
import unnamed.MapUtils;
import kotlin.sequences.SequencesKt;
import unnamed.MappingFunction;
import unnamed.Maps;
import unnamed.MethodResult;
import unnamed.NetworkChangeCallback;
import unnamed.PackageUtils;
import unnamed.PaymentSheetController;
import unnamed.PaymentUtils;
import unnamed.PendingLoad;
import unnamed.PendingRequests;
import unnamed.PendingResult;
import unnamed.PluginCallHandler;
import unnamed.ReceiverRegistration;
import unnamed.RequestBuilder;
import unnamed.Result2;
import unnamed.ServerFault;
import unnamed.ServiceApi;
import unnamed.ServiceLocator;
import unnamed.SessionClock;
import unnamed.SetUtils;
import unnamed.SnapshotErrors;
import unnamed.StringResources;
import unnamed.Strings;
import unnamed.PairSwitchTask;
import unnamed.TaggedHolder;
import unnamed.TimeSyncException;
import kotlin.sequences.Sequence;
import unnamed.UrlValidator;
import unnamed.ValueProvider;
import unnamed.XmlParser;

public final class MainActivity extends FlutterBase {
    public static final int INIT_MARKER = 0;

    /**
     * The registered default-network callback is kept so configureFlutterEngine can unregister the
     * earlier one before registering a new one, and so onDestroy can unregister it.
     */
    public NetworkChangeCallback networkCallback;
    public PaymentSheetController paymentSheetController;
    /**
     * This is the channel result waiting on a license picker or scanner (request codes 81 to 84).
     * onActivityResult clears it before answering, and launchPicker only starts an activity while
     * this still equals the result it was handed, so a superseded launch does nothing.
     */
    public MethodResult pendingLicenseResult;
    /**
     * These bytes travel with the pending license result into LicenseImportTask and are cleared
     * together with it in onActivityResult and onDestroy.
     */
    public byte[] pendingLicenseData;
    /**
     * It is volatile because worker threads read it in throwIfCancelled, launchPicker and
     * completeRequest. onDestroy sets it before anything else so no result is delivered after
     * teardown starts.
     */
    public volatile boolean destroyed;
    /**
     * This is the connect result waiting for VPN consent or for the service start. startVpnService
     * nulls it before doing any work, so the result is answered at most once.
     */
    public MethodResult pendingVpnResult;
    /**
     * This key is passed to SessionClock.mark and SessionClock.fail, and to the service as the
     * connectionDiagnosticOwner extra.
     */
    public volatile long diagnosticOwner;
    public volatile String pendingRequestId;
    /**
     * It is set from pendingSetupTimeoutMs only after consent is granted. startVpnService checks
     * it and then clears it, and onDestroy expires it.
     */
    public volatile Deadline setupDeadline;
    /**
     * The timeout in milliseconds is kept while the consent dialog is open. Both the granted and
     * the denied branch of request code 70 clear it.
     */
    public Long pendingSetupTimeoutMs;
    /**
     * Request code 70 is acted on only while this is true, and it is reset on the first result, so
     * a repeated or unexpected result is ignored.
     */
    public boolean awaitingVpnPermission;
    /**
     * Its second element is an AtomicBoolean that onDestroy sets to true, acting as a cancel flag
     * for an outstanding load.
     */
    public PendingLoad pendingLoad;
    /**
     * It is true between onResume and onPause.
     */
    public boolean resumed;
    // True while a ConnectTask runs, before the VPN consent prompt or the service start.
    public volatile boolean connectInProgress;
    /**
     * It is answered with LoadingIndicator.permissionState when request code 71 comes back, or
     * with cancelled in onDestroy.
     */
    public MethodResult pendingPermissionResult;
    /**
     * cancelPending releases this task and sets the field to null, so a second call finds nothing
     * to release.
     */
    public PairSwitchTask pendingTask;
    /**
     * prepareDevice releases its request token here in a finally block. Under this object's lock,
     * onDestroy expires the Deadline held as the second element of current and then clears
     * current.
     */
    public final PendingRequests setupRequests = new PendingRequests(28, (byte) 0);
    /**
     * All three executors are shut down with shutdownNow in onDestroy. fileExecutor runs
     * LicenseImportTask for picked files.
     */
    public final ExecutorService requestExecutor = Executors.newFixedThreadPool(3);
    public final ExecutorService fileExecutor = Executors.newFixedThreadPool(3);
    public final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();
    /**
     * getWebsiteLicense builds the license store from the factory on first use and returns the
     * same value afterwards.
     */
    public final LazyProperty websiteLicenseLazy;
    /**
     * The handler is bound to the main looper. completeRequest removes routing timeout runnables
     * through it.
     */
    public final Handler mainHandler;
    /**
     * current holds at most one in-flight app-routing request. completeRequest chooses this slot
     * or routingSaveSlot from request.saving and ignores any request that no longer occupies its
     * slot.
     */
    public final FrameCallback routingLoadSlot;
    public final FrameCallback routingSaveSlot;

    public MainActivity() {
        ActivityFactory factory = new ActivityFactory(this, 1);
        websiteLicenseLazy = new LazyProperty(factory);
        mainHandler = new Handler(Looper.getMainLooper());
        routingLoadSlot = new FrameCallback(7, false);
        routingSaveSlot = new FrameCallback(7, false);
    }

    /**
     * Workers call this between steps. It throws CancellationException once the request has been
     * cancelled or the activity destroyed, which ends their work through the normal error path.
     */
    public static final void throwIfCancelled(PendingResult request, MainActivity activity) {
        if (request.cancelled || activity.destroyed) {
            throw new CancellationException();
        }
    }

    // Runs one host channel call and posts its outcome back on the UI thread.
    public static final void handleMethodCall(Long sync, IconSource call, MainActivity activity, Deadline timeout,
            String requestToken, Deadline validationDeadline, String method, TaggedHolder FlutterTasks,
            MethodResult result) {
        // When a sync id is given, the whole call runs inside a SessionClock scope that the
        // finally block closes, and an access_check mark is recorded for that id first.
        ScopedValue scope;
        if (sync != null) {
            scope = SessionClock.openScope(sync.longValue());
        } else {
            scope = null;
        }
        if (sync != null) {
            SessionClock.mark(sync, "access_check");
        }
        try {
            String callName = (String) call.method;
            Object args = call.arguments;
            Object response;
            // Each case either sets response or throws. A throw lands in the catch below, so both
            // paths end in one runOnUiThread post.
            switch (callName) {
                case "restorePurchases": {
                    getVpnClient(activity).requireActive();
                    response = activity.localize("\u4f7f\u7528\u6743\u9650\u5df2\u66f4\u65b0", "Access refreshed");
                    break;
                }
                case "setForceWSS": {
                    // Only allowed while the tunnel is down.
                    List states = CollectionsKt.listOf(new String[]{"disconnected", "subscriptionExpired"});
                    if (!states.contains(DualPathVpnService.status)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    Identity client = getVpnClient(activity);
                    client.clearExperimentalUdp((Boolean) args);
                    response = null;
                    break;
                }
                case "subscriptionStatus": {
                    Map map;
                    if (args instanceof Map) {
                        map = (Map) args;
                    } else {
                        map = null;
                    }
                    // forConnection is true only when args is a map whose forConnection entry
                    // equals Boolean.TRUE. A non-map argument means a plain status query, and no
                    // connection guard is taken.
                    boolean forConnection = map != null ? Equality.areEqual(map.get("forConnection"), Boolean.TRUE)
                            : false;
                    DeadlineProvider provider = new DeadlineProvider(validationDeadline, 4);
                    Context applicationContext = activity.getApplicationContext();
                    Identity client = ComposeSupport.awaitIdentity(applicationContext, provider);
                    PairSwitchTask guard;
                    if (forConnection) {
                        // The guard is acquired before the access check and released in finally,
                        // even when the deadline expires or the fetch throws.
                        guard = client.connectionGuard().acquire();
                    } else {
                        guard = null;
                    }
                    try {
                        // The deadline is checked both before and after awaitAccess, so a reply
                        // that arrives after the deadline still fails instead of being returned.
                        if (validationDeadline != null) {
                            validationDeadline.ensureNotExpired();
                        }
                        JSONObject object;
                        if (validationDeadline != null) {
                            object = client.awaitAccess(validationDeadline,
                                    new RequestBuilder(activity, validationDeadline, method, FlutterTasks, 6));
                        } else {
                            object = Identity.fetchAccessState(client, null, 3);
                        }
                        if (validationDeadline != null) {
                            validationDeadline.ensureNotExpired();
                        }
                        response = XmlParser.toMap(object);
                    } finally {
                        if (guard != null) {
                            guard.release();
                        }
                    }
                    break;
                }
                case "selectNode": {
                    List states = CollectionsKt.listOf(new String[]{"disconnected", "subscriptionExpired"});
                    if (!states.contains(DualPathVpnService.status)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    Identity client = getVpnClient(activity);
                    String id = (String) call.argument("id");
                    if (id == null) {
                        throw new IllegalStateException("Missing node");
                    }
                    // After enrolling, currentConfiguration is read again for each field.
                    // getString throws JSONException when nodeId or nodeName is missing, which
                    // fails the call. The region fields fall back through optString and
                    // optJSONObject to an empty string or null.
                    client.enroll(id, null);
                    JSONObject nodeIdSource = getVpnClient(activity).currentConfiguration();
                    KeyValue nodeId = ErrorMapper.pair(nodeIdSource.getString("nodeId"), "nodeId");
                    JSONObject nodeNameSource = getVpnClient(activity).currentConfiguration();
                    KeyValue nodeName = ErrorMapper.pair(nodeNameSource.getString("nodeName"), "nodeName");
                    JSONObject nameI18nSource = getVpnClient(activity).currentConfiguration();
                    JSONObject nameI18n = nameI18nSource.optJSONObject("nodeNameI18n");
                    KeyValue nodeNameI18n = ErrorMapper.pair(nameI18n != null ? XmlParser.toMap(nameI18n) : null,
                            "nodeNameI18n");
                    JSONObject regionSource = getVpnClient(activity).currentConfiguration();
                    KeyValue nodeRegion = ErrorMapper.pair(regionSource.optString("nodeRegion"), "nodeRegion");
                    JSONObject regionI18nSource = getVpnClient(activity).currentConfiguration();
                    JSONObject regionI18n = regionI18nSource.optJSONObject("nodeRegionI18n");
                    response = MapUtils.mapOf(nodeId, nodeName, nodeNameI18n, nodeRegion,
                            ErrorMapper.pair(regionI18n != null ? XmlParser.toMap(regionI18n) : null, "nodeRegionI18n"));
                    break;
                }
                case "supportRequest": {
                    Map map = (Map) args;
                    String path = (String) map.get("path");
                    // The path must be exactly /v1/support/tickets, optionally followed by a
                    // ticket id of 64 lowercase hex characters, then optionally /messages, /read
                    // or /images/<digits>, then optionally ?page= with one to four digits. For
                    // example, /v1/support/tickets/<64 hex>/images/3?page=12 passes, while
                    // uppercase hex, page=12345 or any other query is rejected.
                    Pattern pattern = Pattern.compile("^/v1/support/tickets(?:/[0-9a-f]{64}(?:/(?:messages|read|images/[0-9]+))?)?(?:\\?page=[0-9]{1,4})?$");
                    if (!pattern.matcher(path).matches()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Object body = map.get("body");
                    Map bodyMap;
                    if (body instanceof Map) {
                        bodyMap = (Map) body;
                    } else {
                        bodyMap = null;
                    }
                    JSONObject object;
                    // A body that is not a map is sent as null rather than rejected.
                    if (bodyMap != null) {
                        object = new JSONObject(bodyMap);
                    } else {
                        object = null;
                    }
                    if (object != null) {
                        // The serialized body may be at most 750000 UTF-8 bytes. Multi-byte
                        // characters count by their encoded length, not by character count.
                        byte[] bytes = object.toString().getBytes(Charsets.UTF_8);
                        if (bytes.length > 750000) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    response = XmlParser.toMap(Identity.requestWithRetry(getVpnClient(activity), path, object, null, null,
                            null, 0, 60));
                    break;
                }
                case "connectionMigrationStatus": {
                    response = getVpnClient(activity).migrationCompleted();
                    break;
                }
                case "listNodes": {
                    Identity client = getVpnClient(activity);
                    String localeTag = (String) call.argument("lang");
                    if (localeTag == null) {
                        // When lang is absent, the device default locale is used as a BCP 47 tag
                        // such as en-US.
                        localeTag = Locale.getDefault().toLanguageTag();
                    }
                    Iterable nodes = client.fetchNodes(localeTag);
                    ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(nodes, 10));
                    response = list;
                    for (JSONObject node : (Iterable<JSONObject>) nodes) {
                        LinkedHashMap fields = XmlParser.toMap(node);
                        LinkedHashMap allowedFields = new LinkedHashMap<>();
                        // Only the six listed keys are copied for each node, in the order they
                        // appear in the node's map. Any other field is dropped before the list
                        // reaches Flutter.
                        for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
                            String key = (String) entry.getKey();
                            if (CollectionsKt.listOf(new String[]{"id", "name", "region", "nameI18n",
                                    "regionI18n", "enabled"}).contains(key)) {
                                allowedFields.put(entry.getKey(), entry.getValue());
                            }
                        }
                        list.add(allowedFields);
                    }
                    break;
                }
                case "subscriptionProducts": {
                    // No products are offered here; the call succeeds with an empty list.
                    response = Collections.EMPTY_LIST;
                    break;
                }
                case "probeNode": {
                    List states = CollectionsKt.listOf(new String[]{"disconnected", "subscriptionExpired"});
                    if (!states.contains(DualPathVpnService.status)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    String id = (String) call.argument("id");
                    // Without an id argument, the currently selected nodeId is probed. A null
                    // configuration ends in "No selected node", and a configuration without nodeId
                    // makes getString throw.
                    if (id == null) {
                        JSONObject selected = getVpnClient(activity).currentConfiguration();
                        if (selected != null) {
                            id = selected.getString("nodeId");
                        } else {
                            id = null;
                        }
                        if (id == null) {
                            throw new IllegalStateException("No selected node");
                        }
                    }
                    response = XmlParser.toMap(Identity.probeNode(getVpnClient(activity), id,
                            new ActionHandler((Object) call, (Object) activity, (Object) FlutterTasks, 16)));
                    break;
                }
                case "prepareWebsiteLicense": {
                    // The device is bound before the status is fetched, so the returned status
                    // reflects the binding.
                    activity.getWebsiteLicense().bindDevice();
                    response = activity.getWebsiteLicense().fetchStatus();
                    break;
                }
                case "supportMetadata": {
                    // If the package lookup throws, the exception goes to the catch like any other
                    // failure. errorCode is an empty string when no service instance is running.
                    KeyValue appVersion = ErrorMapper.pair(activity.getPackageManager()
                            .getPackageInfo(activity.getPackageName(), 0).versionName, "appVersion");
                    KeyValue osVersion = ErrorMapper.pair(Build.VERSION.RELEASE, "osVersion");
                    KeyValue platform = ErrorMapper.pair("android", "platform");
                    JSONObject selected = getVpnClient(activity).currentConfiguration();
                    String empty = "";
                    String nodeId;
                    if (selected == null || (nodeId = selected.optString("nodeId")) == null) {
                        nodeId = "";
                    }
                    KeyValue nodeIdPair = ErrorMapper.pair(nodeId, "nodeId");
                    KeyValue connectionState = ErrorMapper.pair(DualPathVpnService.status, "connectionState");
                    DualPathVpnService service = DualPathVpnService.instance;
                    response = MapUtils.mapOf(appVersion, osVersion, platform, nodeIdPair, connectionState,
                            ErrorMapper.pair(service != null ? service.errorCode() : empty, "errorCode"));
                    break;
                }
                case "status": {
                    response = DualPathVpnService.status;
                    break;
                }
                case "restoreWebsiteLicense": {
                    List states = CollectionsKt.listOf(new String[]{"disconnected", "subscriptionExpired"});
                    if (!states.contains(DualPathVpnService.status)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    LicenseStore store = activity.getWebsiteLicense();
                    String license = (String) call.argument("license");
                    if (license == null) {
                        throw new IllegalStateException("Missing license");
                    }
                    response = store.restoreLicense(license);
                    break;
                }
                case "diagnostics": {
                    DualPathVpnService service = DualPathVpnService.instance;
                    String status;
                    // The live service's status JSON is used when the service is running,
                    // otherwise the saved history. If that text is not a JSON object, it is
                    // wrapped as {"status": text} so the extra fields below can still be added.
                    if (service != null) {
                        status = service.statusJson();
                    } else {
                        status = DiagnosticsReporter.loadSavedHistory(activity);
                    }
                    Object parsed;
                    try {
                        parsed = new JSONObject(status);
                    } catch (Throwable e) {
                        parsed = Coroutines.createFailure(e);
                    }
                    JSONObject diag = (JSONObject) (Result2.exceptionOrNull(parsed) != null
                            ? new JSONObject().put("status", status) : parsed);
                    response = DiagnosticsReporter.addSystemExitInfo(activity, diag)
                            .put("nodeProbes", getVpnClient(activity).getFailureLog())
                            .put("connectionEntry", SessionClock.connectionEntry())
                            .put("backendTransport", getVpnClient(activity).activeRouteSummaries())
                            .put("leaseResponseFailures", getVpnClient(activity).recentAttempts())
                            .put("trialHardwareObservation", getVpnClient(activity).getObservedState())
                            .toString();
                    break;
                }
                case "deviceIdentity": {
                    response = getVpnClient(activity).identityParams();
                    break;
                }
                case "acknowledgeWebsiteLicense": {
                    // commit writes synchronously and returns false on failure. The false is
                    // turned into an error so Flutter never receives a success that was not
                    // stored.
                    if (!activity.getWebsiteLicense().prefs.edit().putBoolean("saved", true).commit()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    response = null;
                    break;
                }
                case "clientUpdateInfo": {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("client_updates", 0);
                    KeyValue platform = ErrorMapper.pair("android", "platform");
                    KeyValue channel = ErrorMapper.pair("website", "channel");
                    KeyValue architecture = ErrorMapper.pair("any", "architecture");
                    KeyValue version = ErrorMapper.pair("1.0.47", "version");
                    KeyValue build = ErrorMapper.pair("140", "build");
                    String release = Build.VERSION.RELEASE;
                    KeyValue os = ErrorMapper.pair(CollectionJoiner.joinToString(
                            CollectionJoiner.take(Strings.split(Strings.substringBefore(release, "-"),
                                    new String[]{"."}), 3),
                            ".", null, null, null, 62), "os");
                    Serializable state;
                    // A missing or unparseable stored state becomes an empty map, so this call
                    // still succeeds after a corrupt write.
                    try {
                        String string = sharedPreferences.getString("state", "{}");
                        state = XmlParser.toMap(new JSONObject(Objects.requireNonNull(string)));
                    } catch (Throwable e) {
                        state = Coroutines.createFailure(e);
                    }
                    Map fields = (Map) (Result2.isFailure(state) ? null : state);
                    response = MapUtils.mapOf(platform, channel, architecture, version, build, os,
                            ErrorMapper.pair(fields == null ? Maps.EMPTY : fields, "state"));
                    break;
                }
                case "websiteLicenseImage": {
                    response = activity.getWebsiteLicense().createLicenseImage();
                    break;
                }
                case "prepareDevice": {
                    // trace.value names the current phase so the failure log shows where setup
                    // stopped: identity_init while waiting for the client, register_and_migrate
                    // during prepareConnection, and ready once finished.
                    LeaseHolder trace = new LeaseHolder();
                    trace.value = "identity_init";
                    long startedAtMs = SystemClock.elapsedRealtime();
                    logPhase(trace, startedAtMs, activity, "begin", null);
                    LinkedHashMap identity;
                    try {
                        DeadlineProvider provider = new DeadlineProvider(timeout, 3);
                        Context applicationContext = activity.getApplicationContext();
                        Identity client = ComposeSupport.awaitIdentity(applicationContext, provider);
                        trace.value = "register_and_migrate";
                        identity = client.prepareConnection(timeout);
                        // A prepareConnection that returns after the deadline still counts as a
                        // failure and is logged as failed.
                        if (timeout != null) {
                            timeout.ensureNotExpired();
                        }
                        trace.value = "ready";
                        logPhase(trace, startedAtMs, activity, "success", null);
                    } catch (Throwable e) {
                        logPhase(trace, startedAtMs, activity, "failed", e);
                        throw e;
                    } finally {
                        // The setup token is released on success and on failure alike, so the
                        // entry is never left held after this call.
                        if (requestToken != null) {
                            activity.setupRequests.release(requestToken, timeout);
                        }
                    }
                    response = identity;
                    break;
                }
                case "legacyWebsiteInstalled": {
                    PackageManager packageManager = activity.getPackageManager();
                    response = PackageUtils.isLegacyWebsiteInstalled(packageManager);
                    break;
                }
                case "observeTrialHardware": {
                    throw new IllegalStateException("Check failed.");
                }
                case "trafficStats": {
                    DualPathVpnService service = DualPathVpnService.instance;
                    if (service != null) {
                        response = service.trafficStats();
                    } else {
                        response = null;
                    }
                    break;
                }
                case "saveClientUpdateState": {
                    Map map = (Map) args;
                    String encoded = new JSONObject(map).toString();
                    byte[] bytes = encoded.getBytes(Charsets.UTF_8);
                    // The state is capped at 32768 UTF-8 bytes and committed under
                    // client_updates/state, the same key clientUpdateInfo reads back.
                    if (bytes.length > 32768) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (!activity.getSharedPreferences("client_updates", 0).edit()
                            .putString("state", encoded).commit()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    response = null;
                    break;
                }
                case "deviceID": {
                    response = getVpnClient(activity).resolveDeviceNumber();
                    break;
                }
                case "claimFreeTrial": {
                    response = XmlParser.toMap(getVpnClient(activity).claimTrial());
                    break;
                }
                case "websiteLicenseStatus": {
                    response = activity.getWebsiteLicense().fetchStatus();
                    break;
                }
                case "fetchClientRelease": {
                    Identity client = getVpnClient(activity);
                    response = client.checkUpdate((Map) args);
                    break;
                }
                case "purchaseSubscription": {
                    // reportError maps UnsupportedOperationException to the message that payments
                    // are not available, and the default case relies on the same mapping.
                    throw new UnsupportedOperationException();
                }
                case "openClientUpdate": {
                    String url = (String) args;
                    Uri uri = Uri.parse(url);
                    // The URL is checked before anything opens. This worker waits at most 2
                    // seconds for the future given to the UI-thread runnable, and a
                    // TimeoutException or a false value is reported as an error.
                    if (!UrlValidator.isAllowedUpdateUrl(url)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    CompletableFuture future = new CompletableFuture<>();
                    activity.runOnUiThread(new ActionRunnable(activity, uri, future, 11));
                    Object opened = future.get(2L, TimeUnit.SECONDS);
                    if (!(Boolean) opened) {
                        throw new IllegalStateException("Check failed.");
                    }
                    response = null;
                    break;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // The outcome is posted to the UI thread because Flutter method results are answered
            // on the platform main thread.
            activity.runOnUiThread(new BackgroundTask(validationDeadline, activity, response, result, sync, call, 1));
        } catch (Throwable e) {
            Exception error = ErrorUtils.asException(e);
            // If the validation deadline has already passed, its own exception replaces the
            // original error, so a late failure is reported as an expired deadline.
            if (validationDeadline != null) {
                try {
                    validationDeadline.ensureNotExpired();
                } catch (Exception expired) {
                    error = expired;
                }
            }
            activity.runOnUiThread(new BackgroundTask(validationDeadline, activity, sync, error, result, call, 2));
            ErrorUtils.rethrowIfFatal(e);
        } finally {
            if (scope != null) {
                scope.close();
            }
        }
    }

    public static final void logPhase(LeaseHolder trace, long startedAtMs, MainActivity activity, String outcome,
            Throwable throwable) throws JSONException {
        // One JSON line is logged under DualPathSetup. It holds phase, outcome, the elapsed time
        // since startedAtMs, and whether the device is locked or interactive. For example, a
        // failure 1200 ms after start during register_and_migrate logs outcome failed, phase
        // register_and_migrate and elapsedMs 1200.
        JSONObject values = new JSONObject().put("outcome", outcome).put("phase", trace.value)
                .put("elapsedMs", SystemClock.elapsedRealtime() - startedAtMs)
                .put("locked", activity.getSystemService(KeyguardManager.class).isDeviceLocked())
                .put("interactive", activity.getSystemService(PowerManager.class).isInteractive());
        if (throwable != null) {
            // With a throwable, a types array of at most six entries generated from it is added.
            // An HttpException also adds its status under http.
            Sequence causes = SequencesKt.take(SequencesKt.generateSequence(throwable,
                    new MappingFunction(11)), 6);
            MappingFunction typeName = new MappingFunction(12);
            List types = SequencesKt.toList(SequencesKt.map(causes, typeName));
            values.put("types", new JSONArray(types));
        }
        if (throwable instanceof HttpException) {
            values.put("http", ((HttpException) throwable).status);
        }
        Log.i("DualPathSetup", values.toString());
    }

    public static final void launchPicker(MainActivity activity, MethodResult result, Intent intent, int requestCode) {
        // The picker starts only while the activity is alive and this result is still the pending
        // one. If startActivityForResult throws, for example because no app handles the intent,
        // the pending state is cleared and license_file is reported.
        if (!activity.destroyed && activity.pendingLicenseResult == result) {
            try {
                activity.startActivityForResult(intent, requestCode);
                return;
            } catch (Exception e) {
                activity.pendingLicenseResult = null;
                activity.pendingLicenseData = null;
                result.error("license_file", "Could not open license picker", null);
                return;
            }
        }
    }

    public static void completeRequest(MainActivity activity, PendingResult request, Object value, Throwable error,
            int mask) {
        // Mask bit 2 drops the value and bit 4 drops the error. cancelRequest passes mask 2, so
        // its CancellationException is kept and the value becomes null.
        if ((mask & 2) != 0) {
            value = null;
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        FrameCallback slot;
        if (request.saving) {
            slot = activity.routingSaveSlot;
        } else {
            slot = activity.routingLoadSlot;
        }
        // A request finishes only while it still occupies its slot. A second completion, such as a
        // timeout racing a worker result, finds the slot empty or holding another request and
        // returns.
        if ((PendingResult) slot.current != request) {
            return;
        }
        slot.current = null;
        Runnable timeout = request.timeout;
        if (timeout != null) {
            activity.mainHandler.removeCallbacks(timeout);
        }
        // Success requires no error, a live activity and an uncancelled request. Any other
        // combination is reported as a failure, with a CancellationException when no error was
        // given.
        if (error == null && !activity.destroyed && !request.cancelled) {
            request.result.success(value);
            return;
        }
        Throwable failure = error == null ? new CancellationException() : error;
        // Only these five messages reach Flutter unchanged. Any other message, including the null
        // message of a bare CancellationException, becomes "Could not load app routing. Please
        // retry."
        Set knownMessages = SetUtils.setOf(new String[]{"Invalid app routing settings. Reload the app list and try again.",
                "Select at least one app to use VPN.",
                "Some selected apps are no longer installed. Update your selection before connecting.",
                "Could not save app routing. Please try again.",
                "Saving has not been confirmed yet. Wait, then refresh the settings."});
        String message = failure.getMessage();
        if (!CollectionJoiner.contains((Iterable) knownMessages, message)) {
            message = null;
        }
        if (message == null) {
            message = "Could not load app routing. Please retry.";
        }
        // The "not confirmed" message gets the code app_routing_pending so Flutter can tell it
        // apart. Every other message uses app_routing.
        request.result.error(message.equals("Saving has not been confirmed yet. Wait, then refresh the settings.")
                ? "app_routing_pending" : "app_routing", message, null);
    }

    /**
     * The client is looked up through ComposeSupport.awaitIdentity on every call instead of being
     * cached, and some cases call this several times within one request.
     */
    public static Identity getVpnClient(MainActivity activity) {
        ValueProvider provider = new ValueProvider(29);
        Context applicationContext = activity.getApplicationContext();
        return ComposeSupport.awaitIdentity(applicationContext, provider);
    }

    public final void reportError(MethodResult result, Exception error, boolean allowTrustWarning) {
        Map details = null;
        // Cancellations and interrupts skip to request_cancelled, except a ServerFault when
        // allowTrustWarning is set. Other errors are checked in order: trusted time, then
        // certificate dates in the cause chain, then code and message mapping.
        if (!(error instanceof CancellationException) && !(error instanceof InterruptedException)
                || allowTrustWarning && error instanceof ServerFault) {
            TimeSyncException timeIssue = Layouts.findTimeSyncError(error);
            if (timeIssue != null) {
                boolean invalidProof = timeIssue.invalidProof;
                // An invalid time proof and a merely unavailable time source get different codes
                // and messages, and both stop further mapping.
                String code = invalidProof ? "trusted_time_invalid_proof" : "trusted_time_unavailable";
                String defaultMessage;
                String localizedMessage;
                if (invalidProof) {
                    defaultMessage = "\u5b89\u5168\u65f6\u95f4\u9a8c\u8bc1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u6216\u8054\u7cfb\u5ba2\u670d\u3002";
                    localizedMessage = "Secure time verification failed. Please try again or contact support.";
                } else {
                    defaultMessage = "\u6682\u65f6\u65e0\u6cd5\u5b8c\u6210\u5b89\u5168\u65f6\u95f4\u9a8c\u8bc1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\u3002";
                    localizedMessage = "Secure time verification is temporarily unavailable. Check your connection and try again.";
                }
                result.error(code, localize(defaultMessage, localizedMessage), null);
                return;
            }
            // Walk at most 12 causes looking for a certificate date problem.
            int depth = 0;
            for (Throwable next = error; depth < 12 && next != null; next = next.getCause(), depth++) {
                // A CertPathValidatorException counts only when its reason is EXPIRED or
                // NOT_YET_VALID. Other path failures fall through to the generic mapping.
                if (next instanceof CertificateExpiredException || next instanceof CertificateNotYetValidException
                        || next instanceof CertPathValidatorException
                        && CollectionJoiner.contains(CollectionsKt.listOf(new CertPathValidatorException.BasicReason[]{CertPathValidatorException.BasicReason.EXPIRED,
                        CertPathValidatorException.BasicReason.NOT_YET_VALID}),
                        ((CertPathValidatorException) next).getReason())) {
                    result.error("certificate_date_invalid",
                            localize("\u65e0\u6cd5\u9a8c\u8bc1\u8bc1\u4e66\u6709\u6548\u671f\uff0c\u8bf7\u68c0\u67e5\u7cfb\u7edf\u65e5\u671f\u3001\u65f6\u95f4\u548c\u65f6\u533a\u3002\u82e5\u65f6\u95f4\u6b63\u786e\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d\u3002",
                            "Certificate validity could not be verified. Check your system date, time and time zone. If correct, contact support."),
                            null);
                    return;
                }
            }
            String code;
            // A missing network gets its own code only when allowTrustWarning is true;
            // startVpnService passes false. After that come access_required, the HTTP error's own
            // code, and host as the fallback when no code is present.
            if (allowTrustWarning && PaymentUtils.isNetworkUnavailable(error)) {
                code = "setup_network_unavailable";
            } else if (error instanceof AccessInactiveException) {
                code = "access_required";
            } else if (error instanceof HttpException) {
                code = ((HttpException) error).code;
                if (code == null) {
                    code = "host";
                }
            } else {
                code = "host";
            }
            boolean isHttp = error instanceof HttpException;
            if (isHttp) {
                // These four HTTP codes get dedicated messages, with details holding only the
                // status. device_revoked and trial_claim_pending each have their own text, while
                // trial_unavailable and invalid_device_token share the eligibility text.
                Iterable trialCodes = (Iterable) SetUtils.setOf(new String[]{"trial_unavailable", "trial_claim_pending",
                        "invalid_device_token", "device_revoked"});
                HttpException http = (HttpException) error;
                String httpCode = http.code;
                if (CollectionJoiner.contains(trialCodes, httpCode)) {
                    String msg = Equality.areEqual(httpCode, "device_revoked")
                            ? localize("\u8bbe\u5907\u5df2\u505c\u7528\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d\u3002",
                            "This device is disabled. Contact support.")
                            : Equality.areEqual(httpCode, "trial_claim_pending")
                            ? localize("\u8bd5\u7528\u9886\u53d6\u6b63\u5728\u6838\u9a8c\uff0c\u8bf7\u7a0d\u540e\u5237\u65b0\u8bd5\u7528\u72b6\u6001\u3002",
                            "Your trial claim is being verified. Refresh the trial status later.")
                            : localize("\u6682\u65f6\u65e0\u6cd5\u786e\u8ba4\u8bd5\u7528\u8d44\u683c\uff0c\u8bf7\u5237\u65b0\u8bd5\u7528\u72b6\u6001\u540e\u91cd\u8bd5\uff1b\u82e5\u4ecd\u5931\u8d25\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d\u3002",
                            "Trial eligibility could not be confirmed. Refresh the trial status and retry. If it still fails, contact support.");
                    Map statusDetails = Collections.singletonMap("status", http.status);
                    result.error(code, msg, statusDetails);
                    return;
                }
            }
            String message;
            if (error instanceof AccessInactiveException) {
                message = localize("\u5f53\u524d\u6ca1\u6709\u6709\u6548\u4f7f\u7528\u6743\u9650\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u5f00\u901a\u3002",
                        "No active access. Contact your administrator.");
            } else if (isHttp) {
                HttpException http = (HttpException) error;
                int status = http.status;
                if (status == 429) {
                    Integer retryAfter = http.retryAfter;
                    // For a 429 the wait is retryAfter, or 60 when it is absent, clamped to 1
                    // through 300. So retryAfter 0 shows 1 second, 900 shows 300, and null shows
                    // 60.
                    int retry = FloatMath.coerceIn(retryAfter != null ? retryAfter.intValue() : 60, 1, 300);
                    if (StringResources.language(this).equals("zh")) {
                        message = HashUtils.concat("\u8bf7\u6c42\u8fc7\u4e8e\u9891\u7e41\uff0c\u8bf7\u5728", retry,
                                "\u79d2\u540e\u91cd\u8bd5\u3002");
                    } else {
                        Map values = Collections.singletonMap("seconds", retry);
                        message = StringResources.format(this, "Too many requests. Try again in {seconds} seconds.", values);
                    }
                } else {
                    if (StringResources.language(this).equals("zh")) {
                        // Any other status is shown by number, for example "Service request failed
                        // (HTTP 503). Try again." in English.
                        message = HashUtils.concat("\u670d\u52a1\u8bf7\u6c42\u5931\u8d25\uff08HTTP ", status,
                                "\uff09\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002");
                    } else {
                        Map values = Collections.singletonMap("p0", status);
                        message = StringResources.format(this, "Service request failed (HTTP {p0}). Try again.", values);
                    }
                }
            } else {
                // UnsupportedOperationException, thrown by purchaseSubscription and by unknown
                // methods, yields the payments message. Every other non-HTTP error gets the
                // generic connection message.
                message = error instanceof UnsupportedOperationException
                        ? localize("\u7f51\u7ad9\u7248\u652f\u4ed8\u5c1a\u672a\u5f00\u901a\u3002",
                        "Payments are not available in this website build yet.")
                        : localize("\u64cd\u4f5c\u672a\u5b8c\u6210\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\u3002",
                        "Unable to complete the request. Check your connection and retry.");
            }
            if (isHttp) {
                // For the generic HTTP path, details carry both status and retryAfter; retryAfter
                // is null when the server gave none.
                KeyValue[] pairs = new KeyValue[2];
                HttpException http = (HttpException) error;
                Integer status = http.status;
                pairs[0] = new KeyValue("status", status);
                Integer retryAfter = http.retryAfter;
                pairs[1] = new KeyValue("retryAfter", retryAfter);
                details = MapUtils.mapOf(pairs);
            }
            result.error(code, message, details);
            return;
        }
        result.error("request_cancelled", "Operation cancelled", null);
    }

    public final boolean isBusy() {
        // The activity is busy while an app-routing save holds its slot, or while the current
        // ServiceLocator registration has an API whose activeCall, read under its lock, is not
        // null. A pending load alone does not make it busy.
        if ((PendingResult) routingSaveSlot.current == null) {
            ReceiverRegistration registration = ServiceLocator.current;
            if (registration != null) {
                ServiceApi api = (ServiceApi) registration.api;
                if (api != null) {
                    boolean active;
                    synchronized (api.lock) {
                        active = api.activeCall != null;
                    }
                    if (active) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final LicenseStore getWebsiteLicense() {
        // The lazy property creates the store on first access, so callers on any thread get the
        // same store.
        return (LicenseStore) websiteLicenseLazy.getValue();
    }

    public final void cancelPending() {
        PairSwitchTask task = this.pendingTask;
        if (task != null) {
            task.release();
        }
        this.pendingTask = null;
    }

    public final void cancelRequest(PendingResult request) {
        request.cancelled = true;
        // The request is marked cancelled, its load flag is raised, and its future is cancelled
        // with interruption. Then it completes with a CancellationException, which completeRequest
        // delivers only if the request still holds its slot.
        PendingLoad load = request.load;
        if (load != null) {
            ((AtomicBoolean) load.second).set(true);
        }
        Future future = request.future;
        if (future != null) {
            future.cancel(true);
        }
        completeRequest(this, request, null, new CancellationException(), 2);
    }

    public final void startVpnService() {
        // The result is taken and nulled first, so a call without a new pending result returns at
        // once.
        MethodResult result = this.pendingVpnResult;
        if (result == null) {
            return;
        }
        this.pendingVpnResult = null;
        try {
            Deadline deadline = this.setupDeadline;
            if (deadline == null) {
                // Without a deadline from the consent step, a 25000 ms deadline is used.
                // ensureNotExpired fails fast when a consent-granted deadline has already run out.
                deadline = new Deadline(25000L, new ValueProvider(28));
            }
            deadline.ensureNotExpired();
            this.setupDeadline = null;
            SessionClock.mark(diagnosticOwner, "service_start");
            PendingLoad tickets = ByteRanges.startTickets;
            long ticket;
            synchronized (tickets) {
                // sequence is incremented under the lock and copied to first and second. For
                // example, sequence 4 becomes 5, first and second become 5, and 5 is sent as
                // connectionStartTicket.
                tickets.first = tickets.sequence += 1L;
                tickets.second = tickets.sequence;
                ticket = tickets.sequence;
            }
            try {
                startForegroundService(new Intent(this, DualPathVpnService.class)
                        .putExtra("connectionDiagnosticOwner", diagnosticOwner)
                        .putExtra("setupUntilElapsedMs", deadline.untilElapsedMs)
                        .putExtra("connectionStartTicket", ticket));
            } catch (Exception e) {
                PendingLoad failedTickets = ByteRanges.startTickets;
                synchronized (failedTickets) {
                    // If the service cannot start, first and second are cleared so no ticket stays
                    // outstanding, and the exception is rethrown to the outer catch.
                    failedTickets.first = null;
                    failedTickets.second = null;
                }
                throw e;
            }
            cancelPending();
            result.success(null);
            return;
        } catch (Exception e) {
            // Any failure, including an expired deadline, is recorded with SessionClock.fail,
            // clears the deadline and the pending task, and is reported with allowTrustWarning set
            // to false.
            SessionClock.fail(diagnosticOwner, e);
            this.setupDeadline = null;
            cancelPending();
            reportError(result, e, false);
            return;
        }
    }

    public final String localize(String simplified, String english) {
        // For zh the first argument is returned unchanged. Otherwise the English text goes through
        // StringResources.format with no values.
        if (StringResources.language(this).equals("zh")) {
            return simplified;
        }
        return StringResources.format(this, english, Maps.EMPTY);
    }

    @Override
    public final void configureFlutterEngine(DisplayMetricsHolder engine) {
        FragmentHost fragment = flutterFragment;
        if (fragment == null) {
            fragment = (FragmentHost) fragmentManager().findByTag("flutter_fragment");
        }
        // Plugins are registered only when no attached Flutter fragment is found, first from the
        // field and then by the tag flutter_fragment.
        if (fragment == null || !fragment.delegate.attached) {
            XmlParser.registerPlugins(engine);
        }
        TaggedHolder channel = new TaggedHolder(engine.executor.messenger, "dev.dualpath/host",
                HostChannelCodec.INSTANCE, 4);
        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        NetworkChangeCallback previous = networkCallback;
        // Any earlier callback is unregistered before the new one is registered, so a repeated
        // engine configuration leaves only one callback. The channel handler is set last.
        if (previous != null) {
            connectivity.unregisterNetworkCallback(previous);
        }
        connectivity.registerDefaultNetworkCallback(networkCallback = new NetworkChangeCallback(this, channel));
        channel.setHandler(new PluginCallHandler(2, this, channel));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Codes 81 to 84 are license imports, and 84 is the QR scanner. The pending result and
        // bytes are taken and cleared before any answer is sent.
        if (81 <= requestCode && requestCode < 85) {
            MethodResult result = pendingLicenseResult;
            if (result != null) {
                pendingLicenseResult = null;
                byte[] licenseData = pendingLicenseData;
                pendingLicenseData = null;
                if (requestCode == 84 && intent != null && intent.getBooleanExtra("MISSING_CAMERA_PERMISSION", false)) {
                    result.error("license_camera_permission",
                            StringResources.format(this,
                            "Camera access is unavailable. Allow camera permission or import a QR image.",
                            Maps.EMPTY), null);
                    return;
                }
                // -1 is RESULT_OK. Any other result, such as the user backing out, answers null
                // rather than an error.
                if (resultCode != -1) {
                    result.success(null);
                    return;
                }
                if (requestCode == 84) {
                    String contents = new ScanContract().parseResult(resultCode, intent).getContents();
                    if (contents == null) {
                        result.success(null);
                        return;
                    }
                    try {
                        // Scanned text that cannot be decoded is reported as "Invalid license QR
                        // code". An empty scan answers null.
                        result.success(ErrorUtils.decodeLicense(contents));
                        return;
                    } catch (Exception e) {
                        result.error("license_file", "Invalid license QR code", null);
                        return;
                    }
                }
                Uri data;
                if (intent != null) {
                    data = intent.getData();
                } else {
                    data = null;
                }
                if (data == null) {
                    result.success(null);
                    return;
                }
                // The chosen file is read on fileExecutor, together with the request code and the
                // saved bytes, so the UI thread is not blocked.
                fileExecutor.submit(new LicenseImportTask(requestCode, licenseData, this, data, result));
                return;
            }
        } else if (requestCode == 70 && awaitingVpnPermission) {
            awaitingVpnPermission = false;
            if (this.pendingVpnResult != null) {
                if (resultCode == -1) {
                    Long timeoutMs = this.pendingSetupTimeoutMs;
                    if (timeoutMs != null) {
                        long longValue = timeoutMs.longValue();
                        setupDeadline = new Deadline(longValue, new ValueProvider(27));
                    }
                    this.pendingSetupTimeoutMs = null;
                    startVpnService();
                    return;
                }
                // On denial the timeout, the deadline and the pending task are dropped, and the
                // connect result gets the cancelled code.
                this.pendingSetupTimeoutMs = null;
                setupDeadline = null;
                cancelPending();
                MethodResult vpnResult = this.pendingVpnResult;
                if (vpnResult != null) {
                    vpnResult.error("cancelled", localize("\u672a\u5141\u8bb8 VPN \u8fde\u63a5\u3002", "VPN permission was not granted."),
                            null);
                }
                this.pendingVpnResult = null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The payment sheet controller is created here and torn down in onDestroy.
        paymentSheetController = new PaymentSheetController(this, new ActivityFactory(this, 0));
    }

    @Override
    public final void onDestroy() {
        // destroyed is set first so workers stop delivering. Each waiting result is then answered
        // with cancelled or cancellation, and the executors are interrupted last.
        destroyed = true;
        pendingLicenseData = null;
        MethodResult licenseResult = pendingLicenseResult;
        if (licenseResult != null) {
            licenseResult.error("cancelled", "Activity closed", null);
        }
        pendingLicenseResult = null;
        PendingRequests requests = setupRequests;
        // The deadline is expired under the same lock used by setupRequests, so a concurrent
        // release cannot change current in between.
        synchronized (requests) {
            KeyValue current = (KeyValue) requests.current;
            if (current != null) {
                Deadline expiring = (Deadline) current.second;
                if (expiring != null) {
                    Deadline.expire(expiring);
                }
            }
            requests.current = null;
        }
        PendingResult loadRequest = (PendingResult) routingLoadSlot.current;
        // Both routing slots are cancelled, so their callers get a cancellation error and their
        // timeouts are removed.
        if (loadRequest != null) {
            cancelRequest(loadRequest);
        }
        PendingResult saveRequest = (PendingResult) routingSaveSlot.current;
        if (saveRequest != null) {
            cancelRequest(saveRequest);
        }
        PendingLoad load = this.pendingLoad;
        if (load != null) {
            ((AtomicBoolean) load.second).set(true);
        }
        MethodResult permissionResult = this.pendingPermissionResult;
        if (permissionResult != null) {
            permissionResult.error("cancelled", "Activity closed", null);
        }
        this.pendingPermissionResult = null;
        Deadline deadline = this.setupDeadline;
        if (deadline != null) {
            Deadline.expire(deadline);
        }
        this.setupDeadline = null;
        NetworkChangeCallback callback = networkCallback;
        if (callback != null) {
            getSystemService(ConnectivityManager.class).unregisterNetworkCallback(callback);
        }
        networkCallback = null;
        PaymentSheetController controller = paymentSheetController;
        if (controller != null) {
            // The controller is marked ready, its lifecycle tracker is reset and unregistered, its
            // host is dropped, and its executor is stopped.
            controller.ready = true;
            AlipayTipController tracker = (AlipayTipController) controller.applicationWrapper;
            tracker.reset();
            tracker.application.unregisterActivityLifecycleCallbacks(tracker);
            controller.host = null;
            ((ExecutorService) controller.executor).shutdownNow();
        }
        MethodResult vpnResult = this.pendingVpnResult;
        if (vpnResult != null) {
            vpnResult.error("cancelled", "Activity closed", null);
        }
        cancelPending();
        this.pendingVpnResult = null;
        requestExecutor.shutdownNow();
        serialExecutor.shutdownNow();
        fileExecutor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // resumed becomes false before the superclass pause runs.
        resumed = false;
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 71 is handled. The pending result is cleared before answering, so a repeated
        // callback finds null.
        if (requestCode == 71) {
            MethodResult permissionResult = this.pendingPermissionResult;
            this.pendingPermissionResult = null;
            if (permissionResult != null) {
                permissionResult.success(LoadingIndicator.permissionState(this));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // resumed is set after the superclass resume completes.
        resumed = true;
    }
}
