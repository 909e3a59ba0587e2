/*
 * Measures a gateway node's latency and also hosts several unrelated small tasks, with caseIndex
 * choosing which one invoke runs. In the latency branch, a network lease is taken and the node is
 * found in a shared cached list or in a joined or newly started fetch. The node's status is then
 * read over the same leased network. For an enabled node, a warm-up request to /ready is followed
 * by three nonce-tagged health requests, and the resulting JSON carries preliminary, stable or
 * incomplete figures. The other branches cover result dispatch, auth submission, VPN interface
 * setup, availability callbacks, state combination and option picking.
 */
package unnamed;

import android.content.Context;
import android.net.Network;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.SystemClock;

import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import net.zenleria.safeconnector.DualPathVpnService;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One object serves eight branches: caseIndex picks the branch in invoke, and the five Object
 * fields are cast to the types that branch expects, so constructor arguments must match the chosen
 * case or invoke fails with ClassCastException.
 */
public final class GatewayLatencyProbe implements Producer {
    /**
     * Values 0 to 6 select their own case; any other value runs the default option-picker branch.
     */
    public final int caseIndex;
    /**
     * For case 3 these slots hold, in order, the Identity, the node id string, the
     * CancellableProbe, the AtomicReference for the latest status and the Function1 progress
     * callback; other cases cast them to different types.
     */
    public final Object gateway;
    public final Object nodeId;
    public final Object executor;
    public final Object result;
    public final Object callback;

    public GatewayLatencyProbe(Object gateway, Object nodeId, Object executor, Object result, Object callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.gateway = gateway;
        this.nodeId = nodeId;
        this.executor = executor;
        this.result = result;
        this.callback = callback;
    }

    /**
     * Returns the node status JSONObject, or null after Checks.fail when the connection mode is
     * invalid or direct trust is missing; fetch failures, a node missing from the list and a
     * non-wss URL are thrown rather than reported.
     */
    private Object measureNodeLatency() throws Throwable {
        Identity parent = (Identity) this.gateway;
        String tag = (String) this.nodeId;
        CancellableProbe cancellationSignal = (CancellableProbe) this.executor;
        AtomicReference latestStatus = (AtomicReference) this.result;
        Function1 callback = (Function1) this.callback;

        // Checked before anything is leased, so a probe cancelled up front never acquires a
        // network.
        cancellationSignal.throwIfCancelled();
        // Arguments evaluate left to right, so a null languageTag throws before any lease is
        // taken. The NodeQuery pairs the tag with the lease and is the cache key compared below,
        // so a cached list is reused only for an equal query.
        NodeQuery brandSet = new NodeQuery(Objects.requireNonNull(parent.languageTag), NetworkPool.acquire(parent.networkPool, new HandleCheck(cancellationSignal, 1), 0x2));
        try {
        EnrollmentGate cache = parent.enrollmentGate;
        // Used only if this call creates the fetch; a joined fetch keeps the loader it was started
        // with.
        NodeLoadTask fetchCallback = new NodeLoadTask(parent, brandSet, cancellationSignal, 11);
        Identity.releaseNetwork(cancellationSignal, parent, brandSet);

        // Reuse the cached node list when it belongs to the same lease, otherwise join or start a fetch.
        Object match = null;
        // fetch stays null on a cache hit; newFetch records that this call created the fetch and
        // must start it.
        PendingLoad fetch = null;
        boolean newFetch = false;
        // Lookup and fetch creation share cache.lock so concurrent probes with an equal query join
        // one pendingFetch instead of creating duplicates.
        synchronized (cache.lock) {
            Iterable cached = cache.cachedNodes;
            if (cached != null && cache.cachedKey.equals(brandSet)) {
                Iterator iterator = cached.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // A cached list that lacks the tag fails here at once; no refetch is
                        // attempted.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Object candidate = iterator.next();
                    if (cache.idOf.invoke(candidate).equals(tag)) {
                        match = candidate;
                        break;
                    }
                }
            } else {
                fetch = cache.pendingFetch;
                // A pending fetch for a different query is replaced rather than joined.
                if (fetch == null || !((NodeQuery) fetch.catalogSource).equals(brandSet)) {
                    fetch = cache.newFetch(brandSet);
                    newFetch = true;
                }
            }
        }
        // The fetch is started outside the lock, so other probes can join it while it runs.
        if (fetch != null) {
            if (newFetch) {
                cache.startFetch(fetch, fetchCallback);
            }
            // Waits in 100 ms slices so releaseNetwork runs between waits; a timeout simply loops
            // again until the future completes or fails.
            while (true) {
                Identity.releaseNetwork(cancellationSignal, parent, brandSet);
                List nodes;
                try {
                    nodes = (List) ((CompletableFuture) fetch.future).get(100L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    continue;
                } catch (ExecutionException e) {
                    // Unwraps the fetch failure so callers see the loader's own exception instead
                    // of the ExecutionException wrapper.
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                // The fetched list is searched exactly as the cached one; a missing tag throws
                // NoSuchElementException.
                Iterator iterator = nodes.iterator();
                boolean found = false;
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (cache.idOf.invoke(candidate).equals(tag)) {
                        match = candidate;
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                break;
            }
        }

        JSONObject node = (JSONObject) match;
        // The status request goes over the same leased network as the lookup; the id is
        // URL-encoded as UTF-8 so reserved characters stay inside one query value.
        JSONObject rawNode = Identity.requestWithRetry(parent, "/v1/node-status?id=" + URLEncoder.encode(tag, "UTF-8"), null, cancellationSignal, null, (Network) brandSet.lease.binding.network, 0x0, 42);
        // Starts as unreachable with a timestamp; a disabled node returns this base object as is,
        // without nodeId or timings and without cacheFailure being called.
        JSONObject statusNode = new JSONObject().put("enabled", rawNode.optBoolean("enabled")).put("name", rawNode.optString("name")).put("region", rawNode.optString("region")).put("nameI18n", rawNode.optJSONObject("nameI18n")).put("regionI18n", rawNode.optJSONObject("regionI18n")).put("reachable", false).put("measuredAt", System.currentTimeMillis());
        if (rawNode.optBoolean("enabled")) {
            // The URL comes from the listed node, not from the status response.
            URI url = new URI(node.getString("url"));
            if (!Objects.equals(url.getScheme(), "wss") || url.getUserInfo() != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String mode = rawNode.optString("connectionMode", "cdn");
            String secure;
            JSONObject jSONObject = parent.registration;
            if (jSONObject != null) {
                secure = jSONObject.getString("innerRootDER");
            } else {
                secure = null;
            }
            if (mode == null) {
                mode = "cdn";
            }
            // Only cdn and direct are accepted: cdn discards any registration root so
            // withPinnedCertificate receives null, direct keeps innerRootDER, and anything else
            // ends with null.
            if (!mode.equals("cdn")) {
                if (!mode.equals("direct")) {
                    Checks.fail("Invalid gateway connection mode");
                    return null;
                }
                // Direct connections need a non-empty trust root from the registration.
                if (secure == null || secure.length() <= 0) {
                    Checks.fail("Missing direct gateway trust");
                    return null;
                }
            } else {
                secure = null;
            }
            // Filled with the warm-up entry here and passed to the collector used by the sample
            // interceptor; it is attached to the status on success and failure alike.
            JSONArray requestTimings = new JSONArray();
            ElapsedMarker elapsedRealtimeClock = new ElapsedMarker();
            Context context = parent.context;
            Object gatewayNetwork = brandSet.lease.binding.network;
            TimeTransport baseTransport = ServiceRegistry.clientFor(context, (Network) gatewayNetwork);
            TimingCollector collector = new TimingCollector(elapsedRealtimeClock, requestTimings);
            TransportBuilder timedTransport = ComposeSupport.withPinnedCertificate(baseTransport, secure, false).newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // Probe timeouts are 6000 ms to connect and 8000 ms to read.
            timedTransport.connectTimeout = (int) unit.toMillis(6L);
            timedTransport.readTimeout = (int) unit.toMillis(8L);
            TimeTransport probeTransport = new TimeTransport(timedTransport);
            ProbeResult warmProbe = null;
            try {
                String readyUrl = new URI("https", null, url.getHost(), url.getPort(), "/ready", null, null).toString();
                warmProbe = HttpProbe.probe(probeTransport, readyUrl, new SwitchSupplier(26), new ProbeListener(cancellationSignal, parent, brandSet), new ProbeRetry(4, cancellationSignal));
                // Samples run on a transport derived from the warm-up's own transport, with
                // ProbeInterceptor feeding the timing collector.
                TransportBuilder warmBuilder = warmProbe.transport.newBuilder();
                warmBuilder.interceptor = new ProbeInterceptor(collector);
                TimeTransport warmTransport = new TimeTransport(warmBuilder);
                DnsTiming dnsTiming = warmProbe.dnsMs;
                statusNode.put("dnsMs", dnsTiming.measure()).put("setupMs", warmProbe.connectMs).put("warmupMs", warmProbe.warmupMs).put("coldStartMs", warmProbe.coldStartMs);
                // The warm-up entry always records reusedConnection as 0.
                requestTimings.put(new JSONObject().put("phase", "warmup").put("dnsMs", warmProbe.dnsMs.measure()).put("connectMs", warmProbe.connectMs).put("responseMs", warmProbe.warmupMs).put("reusedConnection", 0));
                ArrayList<Long> values = new ArrayList<>();
                // Exactly three samples; the median taken as sorted index 1 below depends on this
                // count.
                for (int i = 0; i < 3; i++) {
                    // A fresh nonce per request, together with the no-cache header, makes each
                    // response unique; the gateway must echo it in "probe" or the sample fails.
                    String probeId = UUID.randomUUID().toString().replace("-", "");
                    String probeUrl = new URI("https", null, url.getHost(), url.getPort(), "/ready", "probe=" + probeId, null).toString();
                    long startedAt = SystemClock.elapsedRealtime();
                    Identity.releaseNetwork(cancellationSignal, parent, brandSet);
                    RequestBuilder requestBuilder = new RequestBuilder(12);
                    requestBuilder.url(probeUrl);
                    ((HeaderList) requestBuilder.headers).add("Cache-Control", "no-cache, no-store");
                    HttpRequest request = requestBuilder.build();
                    HttpCall call = new HttpCall(warmTransport, request, false);
                    // Cancelling the probe aborts the in-flight call on this thread.
                    PairSwitchTask registration = cancellationSignal.register(new CallCanceller(21, call, Thread.currentThread()));
                    try {
                        HttpResponse response = call.execute();
                        try {
                            HttpBody body = response.body;
                            byte[] bytes;
                            if (body == null) {
                                bytes = new byte[0];
                            } else {
                                // Reads at most 4097 bytes so an oversized body is caught without
                                // reading it all; a 5000-byte body yields 4097 bytes and fails the
                                // size check.
                                bytes = ValueMapper.readAtMost(body.byteStream(), 4097);
                            }
                            if (response.code != 200 || bytes.length > 4096) {
                                throw new IllegalStateException("Invalid health response");
                            }
                            JSONObject health = new JSONObject(new String(bytes, TextCharsets.UTF_8));
                            if (!health.optBoolean("ready") || !Objects.equals(health.optString("probe"), probeId)) {
                                throw new IllegalStateException("Health probe mismatch; update gateway");
                            }
                        } catch (Throwable t) {
                            StateFlowAndCloseHelpers.i(response, t);
                            throw t;
                        }
                        response.close();
                    } finally {
                        // Released whether the call succeeds or throws, so the canceller stops
                        // targeting this call and thread once the sample ends.
                        registration.release();
                    }
                    Identity.releaseNetwork(cancellationSignal, parent, brandSet);
                    statusNode.put("dnsMs", dnsTiming.measure());
                    // Counts from the later of the request start and markedAt, clamped at zero;
                    // startedAt 1000, markedAt 1030 and finish 1080 give 50 ms.
                    long elapsed = SystemClock.elapsedRealtime() - Math.max(startedAt, elapsedRealtimeClock.markedAt);
                    values.add(Long.valueOf(Math.max(0L, elapsed)));
                    if (i == 0) {
                        // Publish the first sample right away, before the stable measurement is complete.
                        statusNode.put("reachable", true).put("latencyMs", ((Number) CollectionUtils.first(values)).longValue()).put("sampleCount", 1).put("sampleStage", "preliminary").put("measurement", "warm-https-v1").put("measuredAt", System.currentTimeMillis());
                        // Checked again just before publishing so a cancelled probe reports
                        // nothing. latestStatus gets a string and the callback a freshly parsed
                        // object, so later puts on statusNode change neither.
                        cancellationSignal.throwIfCancelled();
                        latestStatus.set(statusNode.toString());
                        callback.invoke(new JSONObject(statusNode.toString()));
                    }
                }
                // latencyMs is the minimum, the median is the middle of the sorted three, and
                // jitter is max minus min; samples 40, 55 and 47 give 40, 47 and 15. put returns
                // the same object, so stableNode is statusNode.
                JSONObject stableNode = statusNode.put("reachable", true).put("latencyMs", ((Number) CollectionUtils.minOrNull(values)).longValue()).put("medianLatencyMs", ((Number) CollectionUtils.sorted(values).get(1)).longValue()).put("latencyStatistic", "minimum").put("samplesMs", new JSONArray(values)).put("measurement", "warm-https-v1").put("requestTimings", requestTimings).put("sampleStage", "stable").put("sampleCount", 3).put("incomplete", false);
                long maximum = ((Number) CollectionUtils.maxOrNull(values)).longValue();
                stableNode.put("jitterMs", maximum - ((Number) CollectionUtils.minOrNull(values)).longValue());
            } catch (Exception e) {
                Identity.releaseNetwork(cancellationSignal, parent, brandSet);
                long dnsMs = 0L;
                if (warmProbe != null) {
                    dnsMs = warmProbe.dnsMs.measure();
                } else if (e instanceof ProbeException) {
                    dnsMs = ((ProbeException) e).measuredDnsMs.get();
                }
                Throwable cause = e.getCause();
                statusNode.put("dnsMs", dnsMs).put("failureType", (cause != null ? cause : e).getClass().getSimpleName()).put("incomplete", true).put("sampleStage", "incomplete");
            } finally {
                // Runs on both paths: the warm-up probe is closed, pooled connections are evicted
                // and the dispatcher's executor is shut down, so the per-probe client is not kept
                // after the measurement.
                if (warmProbe != null) {
                    warmProbe.close();
                }
                probeTransport.client.connectionPool().evictAll();
                ((ThreadPoolExecutor) probeTransport.client.dispatcher().executorService()).shutdown();
            }
            Identity.releaseNetwork(cancellationSignal, parent, brandSet);
            // nodeId and timings are added only for enabled nodes, and the same object goes to
            // cacheFailure whether the result is stable or incomplete.
            statusNode.put("nodeId", tag).put("requestTimings", requestTimings).put("measuredAt", System.currentTimeMillis());
            parent.cacheFailure(tag, statusNode);
        }
        return statusNode;
        } finally {
            // The leased network is handed back on every path, once the probe has finished with it.
            parent.networkPool.release(brandSet.lease);
        }
    }

    /**
     * Runs the branch chosen by caseIndex; any Throwable, checked or not, leaves unchanged through
     * rethrow.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.caseIndex) {
                case 0: {
                    // Observers get a ResultAction dispatched on the subscriber's executor first;
                    // the same value is then delivered through the bridge with the object from the
                    // callback slot.
                    ResultHandler subscriber = (ResultHandler) this.gateway;
                    ResultSink sink = (ResultSink) this.nodeId;
                    EventTracer traceContext = (EventTracer) this.executor;
                    SuccessResult messageArrivedEvent = (SuccessResult) this.result;
                    Object remoteException = this.callback;
                    Parcelable value = messageArrivedEvent.value;
                    ResultAction observersEvent = new ResultAction(sink, traceContext, value);
                    subscriber.bindings.dispatch(observersEvent, subscriber.executor);
                    subscriber.bridge.deliver(remoteException, value, sink, traceContext);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    // Routes by subtype: pending resubmits its request, failed uses its token and
                    // retry flag, authorized uses its secondary value with retry false, and any
                    // other subtype reaches noWhenBranchMatched and returns null.
                    RequestBuilder requestBuilder = (RequestBuilder) this.gateway;
                    AuthRequestData input = (AuthRequestData) this.nodeId;
                    ViewModelHolder holder = (ViewModelHolder) this.executor;
                    String token = (String) this.result;
                    String sessionKey = (String) this.callback;
                    PaymentRequest bucket = (PaymentRequest) requestBuilder.paymentRequest;
                    if (input instanceof AuthPending) {
                        return requestBuilder.submit(((AuthPending) input).request, holder, token, sessionKey, bucket);
                    } else if (input instanceof AuthFailed) {
                        AuthFailed failedEvent = (AuthFailed) input;
                        return requestBuilder.submitWith(failedEvent.token, bucket, token, failedEvent.retry);
                    } else if (input instanceof AuthorizedResult) {
                        return requestBuilder.submitWith(((AuthorizedResult) input).secondary, bucket, token, false);
                    } else {
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    }
                }
                case 2: {
                    // The challenge is submitted directly, using the builder's own paymentRequest.
                    RequestBuilder postman = (RequestBuilder) this.gateway;
                    return postman.submit((AuthChallenge) this.nodeId, (ViewModelHolder) this.executor, (String) this.result, (String) this.callback, (PaymentRequest) postman.paymentRequest);
                }
                case 3:
                    return this.measureNodeLatency();
                case 4: {
                    // Routes are applied before the state check. Locks nest as lifecycle.data then
                    // gate, so other code holding both must take them in that order. A closed gate
                    // throws IllegalStateException; a state other than RUNNING throws
                    // CancellationException after both locks are released.
                    AppRouteConfigurator routes = (AppRouteConfigurator) this.gateway;
                    DualPathVpnService service = (DualPathVpnService) this.nodeId;
                    VpnService.Builder builder = (VpnService.Builder) this.executor;
                    AtomicBoolean canceled = (AtomicBoolean) this.result;
                    Deadline deadline = (Deadline) this.callback;
                    String packageName = service.getPackageName();
                    routes.apply(packageName, new ActionHandler(service, canceled, deadline, 13), new ResolverCallback(builder, 0x0), new ResolverCallback(builder, 0x1));
                    QrCodeBuilder lifecycle = service.stateMachine;
                    boolean allowed = true;
                    synchronized (lifecycle.data) {
                        if (lifecycle.store != ServiceState.RUNNING) {
                            allowed = false;
                        } else {
                            StartGate gate = service.state;
                            synchronized (gate) {
                                if (gate.closed) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                gate.opened = true;
                            }
                        }
                    }
                    if (!allowed) {
                        throw new CancellationException();
                    }
                    // Checked again right before establish, since the gate was opened in the
                    // meantime.
                    DualPathVpnService.ensureActive(canceled, deadline, service);
                    // establish returns null when VPN permission is missing; Checks.fail is then
                    // called and null returned. If wrapping fails, the descriptor is closed before
                    // rethrowing.
                    ParcelFileDescriptor descriptor = builder.establish();
                    PacketInterface vpnDescriptor = null;
                    if (descriptor != null) {
                        try {
                            vpnDescriptor = new PacketInterface(descriptor);
                        } catch (Exception e) {
                            descriptor.close();
                            throw e;
                        }
                    } else {
                        Checks.fail("VPN permission not granted");
                    }
                    return vpnDescriptor;
                }
                case 5: {
                    // A non-null started launches AvailabilityTask with onAvailable; otherwise
                    // onInactive runs only when the tunnel is closed, and in any other case
                    // nothing happens.
                    TernaryOperation started = (TernaryOperation) this.gateway;
                    SessionInfo info = (SessionInfo) this.nodeId;
                    Tunnel state = (Tunnel) this.executor;
                    Function1 onInactive = (Function1) this.result;
                    Function1 onAvailable = (Function1) this.callback;
                    if (started != null) {
                        CoroutineLauncher.launch(info, null, new AvailabilityTask(onAvailable, null, 0), 3);
                    } else if (state.closed) {
                        onInactive.invoke(Signal.value);
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    TimeErrorHandler monitor = (TimeErrorHandler) this.gateway;
                    StateValue state10 = (StateValue) this.nodeId;
                    StateValue state11 = (StateValue) this.executor;
                    StateValue state12 = (StateValue) this.result;
                    StateValue balance = (StateValue) this.callback;
                    // Combines the current values of the four states in this fixed order.
                    return monitor.combine(state10.getValue(), state11.getValue(), state12.getValue(), balance.getValue());
                }
                default: {
                    // A single option is passed straight to onSingle with no picker; zero or
                    // several options go to the picker content.
                    OptionList choices = (OptionList) this.gateway;
                    Function1 onSingle = (Function1) this.nodeId;
                    Function1 showContent = (Function1) this.executor;
                    SessionInfo scope = (SessionInfo) this.result;
                    Function1 onSelected = (Function1) this.callback;
                    if (choices.options.size() == 1) {
                        onSingle.invoke(choices.options.get(0));
                    } else {
                        OptionPickerContent content = new OptionPickerContent(choices, onSingle, scope, onSelected, 5);
                        showContent.invoke(new ContentWrapper(545521543, true, content));
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked at run time; the RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
