/*
 * Sends requests to the control origin over one of several HTTP clients: a direct client and one
 * client per fixed proxy address. executeWithRetry gets a route from acquireRoute, which returns
 * the active route or starts or joins one shared RouteProbe run on the shared executor, then runs
 * the request through executeRequest. It moves on to another route only for a failed route with a
 * GET or HEAD that has no body. A generation counter guarded by lock ties all this work to one
 * network state. resetRoutes and close bump it or close the manager, fail the probe, cancel
 * in-flight calls and evict pooled connections, and every later checkGeneration with the old value
 * throws StaleRouteException. maybeRecoverDirect queues a one-at-a-time recovery task on a private
 * single thread once the backoff time has passed.
 */
package unnamed;

import java.io.Closeable;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.conscrypt.Conscrypt;

public final class ProxyRouteManager implements Closeable {
    // The one control origin (the code's placeholder hosts all stand for it), scheme://host[:port]
    // without a trailing slash. The system property dualpath.controlOrigin points it elsewhere, for
    // example at a control server on this machine.
    public static final String CONTROL_ORIGIN = KotlinTextHelpers.n0(System.getProperty("dualpath.controlOrigin", "https://control.example"), '/');
    /**
     * Built in the static block with no core threads, at most two threads and a SynchronousQueue,
     * so nothing is queued: with two tasks running, a third execute is rejected, which is why
     * acquireRoute catches exceptions from execute.
     */
    public static final ThreadPoolExecutor SHARED_EXECUTOR;
    public static final List DEFAULT_PROXIES;
    /**
     * Index 0 is the direct client and index k > 0 uses proxies.get(k - 1), the convention that
     * describeState ("direct", "proxy_k") and checkForUpdate rely on.
     */
    public final ArrayList clients;
    /**
     * Guarded by lock; once set, acquireRoute and checkGeneration throw StaleRouteException for
     * every caller.
     */
    public boolean closed;
    public final ProxyAuthProvider connector;
    /**
     * Captured by each request at the start and compared again at each step; resetRoutes
     * increments it so work from before a reset stops at its next check.
     */
    public long generation;
    public final String host;
    public final List proxies;
    public final Executor executor;
    public final Object lock;
    public final BackoffSchedule clock;
    /**
     * -1 means no route is chosen yet, so the next request has to wait on a probe; it is reset to
     * -1 on a network reset and after a retryable failure on the active route.
     */
    public int activeIndex;
    /**
     * Reset to 30 s by resetRoutes and reported in whole seconds by describeState.
     */
    public long retryDelayMillis;
    public String lastEvent;
    public int switchCount;
    /**
     * Set while a direct-recovery task is queued or running, so maybeRecoverDirect schedules at
     * most one at a time.
     */
    public boolean recoveringDirect;
    /**
     * A clock value; maybeRecoverDirect does nothing until clock.get() reaches it.
     */
    public long backoffUntil;
    public final ExecutorService singleExecutor;
    /**
     * At most one probe exists at a time, guarded by lock; acquireRoute creates it and the last
     * departing waiter or resetRoutes cancels it.
     */
    public RouteProbe routeProbe;
    /**
     * Calls currently executing, recorded under lock so that resetRoutes can cancel them.
     */
    public final LinkedHashSet pendingCalls;

    static {
        SynchronousQueue synchronousQueue = new SynchronousQueue();
        DualPathThreadFactory threadFactoryBuilder = new DualPathThreadFactory(3);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        SHARED_EXECUTOR = new ThreadPoolExecutor(0, 2, 30L, timeUnit, synchronousQueue, threadFactoryBuilder);
        // Three fixed proxy addresses, each passed through localAddress so the dualpath.localHost
        // property can redirect all of them.
        DEFAULT_PROXIES = ListAndScopeHelpers.i0(new InetSocketAddress[]{new InetSocketAddress(localAddress("203.0.113.10"), 3128),
                new InetSocketAddress(localAddress("203.0.113.11"), 3128), new InetSocketAddress(localAddress("203.0.113.12"), 3128)});
    }

    // With the system property dualpath.localHost set, every fixed address the code names (the DoH
    // resolvers, the proxies) is reached at that address instead, so no run leaves this machine.
    public static String localAddress(String address) {
        String local = System.getProperty("dualpath.localHost");
        // An empty property counts as unset and the given address is used.
        return local != null && !local.isEmpty() ? local : address;
    }

    public ProxyRouteManager(TimeTransport gp, ProxyAuthProvider q) {
        try {
            BackoffSchedule clock = new BackoffSchedule(17);
            AuthFuture authFuture = new AuthFuture(gp, 6);
            DEFAULT_PROXIES.getClass();
            SHARED_EXECUTOR.getClass();
            this.host = CONTROL_ORIGIN;
            this.proxies = DEFAULT_PROXIES;
            this.clock = clock;
            this.connector = q;
            this.executor = SHARED_EXECUTOR;
            TransportBuilder p = gp.newBuilder();
            p.base.dns(authFuture);
            // An explicit NO_PROXY makes the direct client connect straight to the origin even if
            // a proxy selector is configured.
            p.base.proxy(Proxy.NO_PROXY);
            List direct = ListAndScopeHelpers.h0(new TimeTransport(p));
            ArrayList proxied = new ArrayList(CollectionSizeHints.K0(this.proxies, 10));
            for (InetSocketAddress address : (List<InetSocketAddress>) this.proxies) {
                ProxyAuthProvider connector = this.connector;
                TimeTransport client;
                // With an auth provider, each proxy client gets its own TLS context on a Conscrypt
                // provider that trusts only the base client's trust manager, plus a socket
                // factory, proxy authenticator and DNS resolver bound to that proxy address;
                // without one, it is a plain HTTP proxy on the given transport.
                if (connector != null) {
                    address.getClass();
                    ProxyAuthProvider.checkAddress(address);
                    TimeTransport baseClient = connector.baseClient;
                    X509TrustManager trustManager = baseClient.client.x509TrustManager();
                    // Without the base client's trust manager no proxy client can be built, so the
                    // whole constructor fails.
                    if (trustManager == null) {
                        IllegalStateFailure.e("Origin trust unavailable");
                        throw null;
                    }
                    SSLContext sslContext = SSLContext.getInstance("TLS", Conscrypt.newProvider());
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                    SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                    Conscrypt.setUseEngineSocket(socketFactory, true);
                    TransportBuilder builder = baseClient.newBuilder();
                    socketFactory.getClass();
                    builder.sslSocketFactory(socketFactory, trustManager);
                    builder.base.proxy(new Proxy(Proxy.Type.HTTP, address));
                    builder.base.socketFactory(new ProxySocketFactory(connector, address));
                    builder.base.proxyAuthenticator(new PluginCallHandler(0, address, connector));
                    ProxyDnsResolver dnsResolver = new ProxyDnsResolver(0, address, connector);
                    // B is reset only when a different resolver object is installed.
                    // (OkHttp's builder drops its route database, B, when dns() changes it.)
                    builder.base.dns(dnsResolver);
                    client = new TimeTransport(builder);
                } else {
                    TransportBuilder builder = gp.newBuilder();
                    builder.base.proxy(new Proxy(Proxy.Type.HTTP, address));
                    client = new TimeTransport(builder);
                }
                proxied.add(client);
            }
            this.clients = CollectionOps.n1(direct, proxied);
            this.lock = new Object();
            // Starting at -1 makes the first request probe for a route instead of assuming one.
            this.activeIndex = -1;
            this.retryDelayMillis = 30000L;
            this.lastEvent = "initial";
            this.pendingCalls = new LinkedHashSet();
            this.singleExecutor = Executors.newSingleThreadExecutor(new DualPathThreadFactory(4));
        } catch (Throwable th) {
            // Checked exceptions from the TLS setup are rethrown unchanged without being declared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Waits for the future in slices of timeoutAdjuster(50) milliseconds, calling checkRequest and
     * checkGeneration before and after each slice. A cancelled request or a network reset
     * therefore ends the wait within one slice, while a TimeoutException only starts the next
     * slice.
     */
    public final Object awaitFuture(CompletableFuture completableFuture, long j, NoArgFunction checkRequest, Function1 timeoutAdjuster) {
        try {
            while (true) {
                checkRequest.a();
                checkGeneration(j);
                try {
                    Object obj = completableFuture.get(((Number) timeoutAdjuster.invoke(50L)).longValue(), TimeUnit.MILLISECONDS);
                    checkRequest.a();
                    checkGeneration(j);
                    return obj;
                } catch (TimeoutException unused) {
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // An ExecutionException is unwrapped to its cause when the cause is an
                    // Exception; otherwise the ExecutionException itself is thrown.
                    throw (cause instanceof Exception ? (Exception) cause : null) == null ? e : cause;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Runs one request on client i under generation j. function1 scales the default timeouts,
     * function12 receives a cancel action and returns an unregister callback, and function13 turns
     * the open response into the result; the response is closed afterwards, so function13 must
     * read everything it needs before returning.
     */
    public final Object executeRequest(int i, HttpRequest y, long j, NoArgFunction actionCallback, Function1 function1, Function1 function12, Function1 function13) {
        try {
            actionCallback.a();
            checkGeneration(j);
            // The absolute deadline is now plus function1(20000) ms; with an identity function
            // that is 20 s from now, the same value used for the call timeout below.
            long nanoTime = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(((Number) function1.invoke(20000L)).longValue());
            ProxyAuthCache q = new ProxyAuthCache(new RetryCallback(actionCallback, this, j, 0), new TimedFunction(nanoTime, function1), function12);
            TimeTransport gp = (TimeTransport) this.clients.get(i);
            RequestBuilder builder = new RequestBuilder(y);
            RouteTag routeTag = new RouteTag(i);
            // A null or empty tags map is replaced with a fresh mutable map before the route tag
            // is added.
            if (builder.tags == null || builder.tags.isEmpty()) {
                builder.tags = new LinkedHashMap();
            }
            Map tags = builder.tags;
            Object cast = RouteTag.class.cast(routeTag);
            cast.getClass();
            // Tagging the request with its client index lets code that sees only the request tell
            // which route carried it.
            tags.put(RouteTag.class, cast);
            HttpRequest build = builder.build();
            gp.getClass();
            HttpCall call = new HttpCall(gp, build, false);
            call.timeout.timeout(((Number) function1.invoke(20000L)).longValue(), TimeUnit.MILLISECONDS);
            // Registering under lock right after a generation check means a reset that already
            // happened is seen here, and a later reset finds this call in pendingCalls and cancels
            // it.
            synchronized (this.lock) {
                checkGeneration(j);
                this.pendingCalls.add(call);
            }
            NoArgFunction yaVar = null;
            Object invoke;
            try {
                // The unregister callback is run on both the success and the failure path below.
                yaVar = (NoArgFunction) function12.invoke(new CancelAction(call, 0));
                actionCallback.a();
                ThreadLocal threadLocal = ProxyAuthCache.CURRENT;
                // The previous thread-local value is kept and restored afterwards, so a nested
                // request on the same thread gets back the outer cache rather than losing it.
                ProxyAuthCache previous = (ProxyAuthCache) threadLocal.get();
                threadLocal.set(q);
                try {
                    HttpResponse closeable = call.execute();
                    try {
                        actionCallback.a();
                        checkGeneration(j);
                        try {
                            invoke = function13.invoke(closeable);
                        } catch (Throwable e) {
                            // A RouteException from the mapper also cancels the call before the
                            // error is passed on.
                            if (e instanceof RouteException) {
                                call.cancel();
                            }
                            throw e;
                        }
                        actionCallback.a();
                        checkGeneration(j);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            // On any failure after execute returns, the response goes to the close
                            // helper along with the error before the error is rethrown.
                            StateFlowAndCloseHelpers.i(closeable, th);
                            throw th2;
                        }
                    }
                    closeable.close();
                } catch (Throwable th3) {
                    if (previous == null) {
                        ProxyAuthCache.CURRENT.remove();
                    } else {
                        ProxyAuthCache.CURRENT.set(previous);
                    }
                    throw th3;
                }
                if (previous == null) {
                    threadLocal.remove();
                } else {
                    threadLocal.set(previous);
                }
            } catch (Throwable th4) {
                if (yaVar != null) {
                    yaVar.a();
                }
                synchronized (this.lock) {
                    this.pendingCalls.remove(call);
                }
                throw th4;
            }
            if (yaVar != null) {
                yaVar.a();
            }
            synchronized (this.lock) {
                this.pendingCalls.remove(call);
            }
            return invoke;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ProxyAuthProvider q = this.connector;
        if (q != null) {
            q.close();
        }
        synchronized (this.lock) {
            this.closed = true;
        }
        resetRoutes();
        this.singleExecutor.shutdownNow();
        ((TimeTransport) CollectionOps.Z0(this.clients)).client.dispatcher().executorService().shutdown();
    }

    /**
     * For example, a request that captured generation 3 fails with StaleRouteException at its next
     * check once resetRoutes has raised the generation to 4, or once close has run.
     */
    public final void checkGeneration(long j) {
        synchronized (this.lock) {
            if (!this.closed && j == this.generation) {
            } else {
                throw new StaleRouteException();
            }
        }
    }

    /**
     * Returns a pair of a route index and the generation it belongs to; i is the route to avoid,
     * -1 on a first attempt. An active route other than i is returned at once. Otherwise the
     * caller waits for a stale probe to finish and tries again, or joins or starts the current
     * probe and waits for its result.
     */
    public final Pair acquireRoute(int i, NoArgFunction checkRequest, Function1 timeoutAdjuster) {
        long j;
        synchronized (this.lock) {
            if (!this.closed) {
                j = this.generation;
            } else {
                throw new StaleRouteException();
            }
        }
        RouteProbe routeProbe;
        boolean startProbe;
        while (true) {
            checkRequest.a();
            checkGeneration(j);
            Integer activeRoute;
            CompletableFuture completableFuture;
            synchronized (this.lock) {
                checkGeneration(j);
                int i2 = this.activeIndex;
                // If the active route is the one being avoided, for example activeIndex 1 with i =
                // 1, it is not returned and a probe is joined instead.
                if (i2 >= 0 && i2 != i) {
                    activeRoute = Integer.valueOf(i2);
                    routeProbe = null;
                    completableFuture = null;
                    startProbe = false;
                } else {
                    RouteProbe routeProbe2 = this.routeProbe;
                    if (routeProbe2 != null && (routeProbe2.cancelled || routeProbe2.generation != j || routeProbe2.index != i)) {
                        // A stale probe is still running; wait for it to finish before retrying.
                        completableFuture = routeProbe2.ready;
                        routeProbe = null;
                        activeRoute = null;
                        startProbe = false;
                    } else {
                        if (routeProbe2 == null) {
                            routeProbe2 = new RouteProbe(j, i);
                            this.routeProbe = routeProbe2;
                            startProbe = true;
                        } else {
                            startProbe = false;
                        }
                        // Each caller waiting on a probe is counted so that the last one to leave
                        // can cancel an unfinished probe.
                        routeProbe2.waiters++;
                        routeProbe = routeProbe2;
                        completableFuture = null;
                        activeRoute = null;
                    }
                }
            }
            if (activeRoute != null) {
                int intValue = activeRoute.intValue();
                // Returning the active route is also the point where a proxy route checks whether
                // the direct route can be tried again.
                maybeRecoverDirect(intValue, j);
                return new Pair(Integer.valueOf(intValue), Long.valueOf(j));
            }
            if (completableFuture == null) {
                break;
            }
            awaitFuture(completableFuture, j, checkRequest, timeoutAdjuster);
        }
        routeProbe.getClass();
        try {
            if (startProbe) {
                try {
                    this.executor.execute(new DirectRecoveryTask(this, routeProbe));
                } catch (Exception e) {
                    synchronized (this.lock) {
                        if (this.routeProbe == routeProbe) {
                            this.routeProbe = null;
                        }
                    }
                    routeProbe.result.completeExceptionally(e);
                    routeProbe.ready.complete(UnitValue.INSTANCE);
                }
            }
            return (Pair) awaitFuture(routeProbe.result, j, checkRequest, timeoutAdjuster);
        } finally {
            boolean z = false;
            synchronized (this.lock) {
                int i4 = routeProbe.waiters - 1;
                routeProbe.waiters = i4;
                if (i4 < 0) {
                    // The count must never go below zero; that would mean a waiter was removed
                    // twice.
                    throw new IllegalStateException("Check failed.");
                }
                // When the last waiter leaves before a result exists, nobody needs the probe any
                // more, so it is cancelled, and its deadline is cancelled outside the lock.
                if (i4 == 0 && !routeProbe.result.isDone()) {
                    routeProbe.cancelled = true;
                    routeProbe.result.completeExceptionally(new CancellationException("No route waiters"));
                    z = true;
                }
            }
            if (z) {
                Deadline.cancel(routeProbe.deadline);
            }
        }
    }

    public final Map describeState() {
        Map mapOf;
        synchronized (this.lock) {
            int i = this.activeIndex;
            // activeIndex -1 gives "checking", 0 gives "direct" and 2 gives "proxy_2".
            String concat = i >= 0 ? i == 0 ? "direct" : "proxy_" + i : "checking";
            Pair pair = new Pair("route", concat);
            Pair pair2 = new Pair("recoveringDirect", Boolean.valueOf(this.recoveringDirect));
            Pair pair3 = new Pair("lastEvent", this.lastEvent);
            Pair pair4 = new Pair("switches", Integer.valueOf(this.switchCount));
            // Integer division truncates: 30000 ms reports 30 and 1500 ms reports 1.
            Pair pair5 = new Pair("retrySeconds", Long.valueOf(this.retryDelayMillis / 1000));
            RouteProbe routeProbe = this.routeProbe;
            mapOf = MapsKt.mapOf(new Pair[]{pair, pair2, pair3, pair4, pair5, new Pair("routeProbeWaiters", Integer.valueOf(routeProbe != null ? routeProbe.waiters : 0)), new Pair("routeProbeActive", Boolean.valueOf(this.routeProbe != null))});
        }
        return mapOf;
    }

    /**
     * On a proxy route with an auth provider, first connects to that proxy, proxies.get(i - 1),
     * under a 6 s Deadline and checks the deadline after connecting. It then GETs the update path
     * on the control origin with caching disabled. The base timeout is 6000 ms on such a route and
     * 3000 ms otherwise, and the caller's function1 still applies through TimedFunction.
     */
    public final void checkForUpdate(int i, long j, NoArgFunction yaVar, Function1 function1, Function1 function12) {
        long longValue;
        ProxyAuthProvider q = this.connector;
        if (i > 0 && q != null) {
            Deadline ws = new Deadline(6000L);
            DeadlineCallback deadlineCallback = new DeadlineCallback(yaVar, this, j, ws);
            ProxyAuthCache pkVar = new ProxyAuthCache(deadlineCallback, new ApiRequestLambda(yaVar, this, j, function1, ws, 0), function12);
            int i2 = i - 1;
            InetSocketAddress inetSocketAddress = (InetSocketAddress) this.proxies.get(i2);
            inetSocketAddress.getClass();
            deadlineCallback.a();
            q.connect(inetSocketAddress, null, pkVar);
            deadlineCallback.a();
            deadlineCallback.a();
        }
        String concat = this.host.concat("/v1/client-update?platform=ios&channel=app_store&architecture=any&os=0");
        RequestBuilder cm = new RequestBuilder(12);
        cm.url(concat);
        ((HeaderList) cm.headers).add("Cache-Control", "no-cache, no-store");
        HttpRequest y = cm.build();
        if (i > 0 && q != null) {
            longValue = 6000;
        } else {
            longValue = 3000;
        }
        executeRequest(i, y, j, yaVar, new TimedFunction(function1, longValue), function12, new ValueMapper(17));
    }

    /**
     * Does nothing unless the route is a proxy route, the generation is current, the manager is
     * open, the clock has reached backoffUntil and no recovery is already pending. The flag is set
     * under lock and the task is submitted outside it.
     */
    public final void maybeRecoverDirect(final int i, final long j) {
        synchronized (this.lock) {
            if (i > 0 && j == this.generation && !this.closed && ((Number) this.clock.get()).longValue() >= this.backoffUntil && !this.recoveringDirect) {
                this.recoveringDirect = true;
            } else {
                return;
            }
        }
        try {
            this.singleExecutor.execute(new DirectRecoveryTask(this, j, 0));
        } catch (RejectedExecutionException unused) {
            synchronized (this.lock) {
                if (j == this.generation) {
                    this.recoveringDirect = false;
                }
            }
        }
    }

    /**
     * Invalidates every piece of work tied to the current network. Under lock it raises the
     * generation, clears the active route and the recovery flag, and fails the probe's result so
     * its waiters wake with StaleRouteException. Outside the lock it cancels the probe deadline,
     * the auth provider's calls and the pending calls, then evicts pooled connections on every
     * client so later requests open fresh connections.
     */
    public final void resetRoutes() {
        Iterable pending;
        RouteProbe routeProbe2;
        synchronized (this.lock) {
            this.generation++;
            this.activeIndex = -1;
            this.recoveringDirect = false;
            this.retryDelayMillis = 30000L;
            this.lastEvent = "network_changed";
            RouteProbe routeProbe = this.routeProbe;
            if (routeProbe != null) {
                routeProbe.cancelled = true;
                routeProbe.result.completeExceptionally(new StaleRouteException());
            }
            pending = CollectionOps.z1(this.pendingCalls);
            routeProbe2 = this.routeProbe;
        }
        if (routeProbe2 != null) {
            Deadline deadline = routeProbe2.deadline;
            if (deadline != null) {
                Deadline.cancel(deadline);
            }
        }
        ProxyAuthProvider q = this.connector;
        if (q != null) {
            ConcurrentHashMap.KeySetView activeCalls = q.activeCalls;
            activeCalls.getClass();
            for (HttpCall call : (ConcurrentHashMap.KeySetView<HttpCall, ?>) activeCalls) {
                call.cancel();
            }
        }
        for (HttpCall call : (Iterable<HttpCall>) pending) {
            call.cancel();
        }
        ArrayList clients = this.clients;
        int size = clients.size();
        for (int i = 0; i < size; i++) {
            ((TimeTransport) clients.get(i)).client.connectionPool().evictAll();
        }
    }

    public final Object executeWithRetry(HttpRequest y, NoArgFunction checkRequest, Function1 timeoutAdjuster, Function1 cancelRegistrar, int i, Function1 refreshLambda) {
        if (1 <= i && i < 3) {
            Url connectionInfo = y.url;
            if (IntrinsicChecks.o(connectionInfo.httpUrl.scheme(), "https")) {
                okhttp3.HttpUrl connectionInfo2 = y.url.httpUrl;
                String createBaseUrl = connectionInfo2.scheme() + "://" + connectionInfo2.host() + (connectionInfo2.port() == 443 ? "" : ":" + connectionInfo2.port());
                String str = this.host;
                if (createBaseUrl.equals(str)) {
                    int i2 = -1;
                    for (int i3 = 0; i3 < i; i3++) {
                        Pair route = acquireRoute(i2, checkRequest, timeoutAdjuster);
                        i2 = ((Number) route.getFirst()).intValue();
                        long longValue = ((Number) route.getSecond()).longValue();
                        try {
                            return executeRequest(i2, y, longValue, checkRequest, timeoutAdjuster, cancelRegistrar, refreshLambda);
                        } catch (Exception e) {
                            // A cancelled request or a reset network ends the retry loop here
                            // instead of trying another route.
                            checkRequest.a();
                            checkGeneration(longValue);
                            synchronized (this.lock) {
                                // The active route is cleared only if it is still the one that
                                // failed in this generation, so a route another caller has already
                                // switched to is kept.
                                if (this.generation == longValue && this.activeIndex == i2 && isRetryable(e)) {
                                    this.activeIndex = -1;
                                    this.lastEvent = "request_network_failed";
                                }
                            }
                            String str2 = y.method == null ? "GET" : y.method;
                            List listOf = ListAndScopeHelpers.i0(new String[]{"GET", "HEAD"});
                            // Only idempotent requests without a body are retried on another route.
                            if (!listOf.contains(str2) || y.body != null || !isRetryable(e)) {
                                throw e;
                            }
                        }
                    }
                    // Reached when every allowed attempt failed with a retryable error on an
                    // idempotent request.
                    IllegalStateFailure.e("Backend transport unavailable");
                    return null;
                }
            }
            RequireFailure.h("Failed requirement.");
            return null;
        }
        RequireFailure.h("Failed requirement.");
        return null;
    }

    // A failure of the route itself (no connection, TLS, timeout, a wrong answer), not an HTTP
    // answer of the control service, which would be the same on every route.
    public static boolean isRetryable(Exception e) {
        return e instanceof java.io.IOException && !(e instanceof HttpException);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
