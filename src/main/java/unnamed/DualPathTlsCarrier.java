/*
 * Runs an inner TLS 1.3 session, on a Conscrypt SSLEngine, over messages carried by an outer
 * transport. connect() opens either the given transport or a newly built OuterTlsTransport. It
 * then builds trust from serverInfo's inner root and client certificate, handshakes, and checks
 * the hostname and the negotiated protocol. Finally it installs a TunnelRecordReader over the
 * engine's input and a TaggedHolder writer over its output. Outer messages enter through accept()
 * into a two-slot queue that takeInput() drains, and an empty array in that queue marks the end.
 * retire() stops everything once, and close() also hands a kind 6 TlsSocketTask to the shared
 * TransportExecutor. fail() records the first error, and read, write and connect report that error
 * in place of their own.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.json.JSONObject;

public final class DualPathTlsCarrier implements Closeable {
    public final PrivateKey clientKey;
    public final JSONObject config;
    public final JSONObject serverInfo;
    public final TrustContext trustContext;
    public final String address;
    public final Supplier clock;
    public final WakeWatchdogTask wakeWatchdogTask;
    public final TimeoutConfig timeouts;
    public final OuterTransport givenTransport;
    public final int transportConfig;
    public final Supplier onTransportOpen;
    /**
     * Set once, by retire(); after that the empty marker and closedException() report the recorded
     * failure.
     */
    public final AtomicBoolean retired;
    /**
     * Makes the scheduling part of close() run at most once, even though retire() inside it is
     * also guarded.
     */
    public final AtomicBoolean closeStarted;
    /**
     * Set when outer input ends with EOFException or SocketException; unlike retired it leaves the
     * carrier able to report plain end of input.
     */
    public final AtomicBoolean inputEnded;
    /**
     * Holds two messages, so accept() blocks its caller under the enqueue deadline when the inner
     * engine lags. Real messages are never empty because accept() rejects zero length, so an empty
     * array can serve as the end marker.
     */
    public final ArrayBlockingQueue inbound;
    /**
     * Guards publishing innerTls and outerTransport against the retired check, so a transport
     * installed during retirement is either closed by retire() or by connect() itself.
     */
    public final Object lock;
    /**
     * Serializes accept() so only one caller waits on a full queue and messages keep their arrival
     * order.
     */
    public final ReentrantLock enqueueLock;
    public final RetirementHandle retirement;
    public final WriteDeadline writeDeadline;
    public final WriteDeadline enqueueDeadline;
    public final AtomicReference failure;
    public volatile OuterTransport outerTransport;
    public volatile InnerTlsConnection innerTls;
    public TunnelRecordReader reader;
    public TaggedHolder writer;
    public volatile SuspendTask suspendTask;
    // Short input waits (1 s instead of 12 s, TlsSocketTask kind 2) while a reply is awaited.
    public final AtomicBoolean fastMode = new AtomicBoolean();
    // HTTP client the outer WSS transport starts from; null for a default one.
    public volatile TimeTransport httpTransport;
    // Why the reader's reply deadline passed (its reporter), null while none did: the session ends for it.
    public volatile String replyTimeout;

    public DualPathTlsCarrier(PrivateKey clientKey, JSONObject config, JSONObject serverInfo, TrustContext trustContext, String address, ScheduledExecutorService scheduler, Clock clock, WakeWatchdogTask wakeWatchdogTask, TimeoutConfig timeouts, OuterTransport givenTransport, int transportConfig, Supplier onTransportOpen) {
        try {
            this.clientKey = clientKey;
            this.config = config;
            this.serverInfo = serverInfo;
            this.trustContext = trustContext;
            this.address = address;
            this.clock = clock;
            this.wakeWatchdogTask = wakeWatchdogTask;
            this.timeouts = timeouts;
            this.givenTransport = givenTransport;
            this.transportConfig = transportConfig;
            this.onTransportOpen = onTransportOpen;
            this.retired = new AtomicBoolean(false);
            this.closeStarted = new AtomicBoolean(false);
            this.inputEnded = new AtomicBoolean(false);
            this.inbound = new ArrayBlockingQueue<>(2);
            this.lock = new Object();
            this.enqueueLock = new ReentrantLock();
            TransportExecutor transportExecutor = TransportExecutor.SHARED;
            // Each carrier needs a permit from the shared executor; with none free, or the
            // executor shut down, construction fails at once with SocketException.
            if (transportExecutor.executor.isShutdown() || !transportExecutor.permits.tryAcquire()) {
                throw new SocketException("Transport retirement capacity busy");
            }
            RetirementHandle handle = new RetirementHandle();
            handle.owner = transportExecutor;
            handle.lock = new Object();
            this.retirement = handle;
            // writeDeadline bounds writes by the writer installed in connect() and fires a kind 4
            // task. enqueueDeadline bounds the blocking offer in accept() and fires a kind 5 task.
            this.writeDeadline = new WriteDeadline(scheduler, clock, new TlsSocketTask(this, 4));
            this.enqueueDeadline = new WriteDeadline(scheduler, clock, new TlsSocketTask(this, 5));
            this.failure = new AtomicReference<>();
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as the SocketException above unchanged, through a
            // constructor with no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final OuterTransport getOuterTransport() {
        return this.outerTransport;
    }

    public final void attachInnerTls(InnerTlsConnection connection) {
        synchronized (this.lock) {
            // The connection is published before retired is checked. A concurrent retire()
            // therefore either sees it and marks it retired, or is seen here, and then creation is
            // aborted.
            connection.closeListener = new TlsSocketTask(this, 1);
            this.innerTls = connection;
            if (this.retired.get()) {
                connection.retired.set(true);
                throw new CancellationException("Retired TLS creation");
            }
        }
    }

    public final Exception closedException() {
        // Retirement takes precedence over end of input; null means neither has happened.
        if (this.retired.get()) {
            Exception exc = (Exception) this.failure.get();
            return exc == null ? new IOException("TLS carrier closed") : exc;
        } else if (this.inputEnded.get()) {
            return new EOFException();
        } else {
            return null;
        }
    }

    public final void onInputError(Exception e) {
        // Only EOFException and SocketException count as a normal end of input; any other error
        // fails and closes the carrier.
        if (!(e instanceof EOFException) && !(e instanceof SocketException)) {
            fail(e);
            return;
        }
        // The compareAndSet lets only one caller offer the marker. The offer may fail on a full
        // queue, and takeInput() covers that by checking inputEnded once the queue is empty.
        if (!this.retired.get() && this.inputEnded.compareAndSet(false, true)) {
            this.inbound.offer(new byte[0]);
            SuspendTask task = this.suspendTask;
            if (task != null) {
                task.get();
            }
        }
    }

    public final byte[] read() {
        try {
            try {
                TunnelRecordReader tunnelRecordReader = this.reader;
                if (tunnelRecordReader == null) {
                    throw new IllegalStateException("reader not initialized");
                }
                return tunnelRecordReader.readRecord();
            } catch (Exception e) {
                // A recorded failure replaces the reader's own exception, so callers get the first
                // error rather than one raised while the engine shuts down.
                Exception exc = (Exception) this.failure.get();
                throw exc != null ? exc : e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void write(List list) {
        try {
            // After end of input, but not after retirement, writes are refused with
            // ClosedException before the writer is touched.
            if (!this.retired.get() && this.inputEnded.get()) {
                throw new ClosedException();
            }
            try {
                TaggedHolder taggedHolder = this.writer;
                if (taggedHolder == null) {
                    throw new IllegalStateException("writer not initialized");
                }
                taggedHolder.writeFrames(list);
            } catch (Exception e) {
                // Errors during a write get the same mapping, except SSLException, which passes
                // through unless a recorded failure replaces it.
                if (!this.retired.get() && this.inputEnded.get() && !(e instanceof SSLException)) {
                    throw new ClosedException();
                }
                Exception exc = (Exception) this.failure.get();
                throw exc != null ? exc : e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void retire() {
        // The compareAndSet makes retirement run once, whatever mix of retire, close and fail
        // calls arrives.
        if (this.retired.compareAndSet(false, true)) {
            // Closing both deadlines first keeps their kind 4 and 5 tasks from firing after
            // retirement.
            this.writeDeadline.close();
            this.enqueueDeadline.close();
            InnerTlsConnection connection = this.innerTls;
            if (connection != null) {
                connection.retired.set(true);
            }
            // Clearing first guarantees the marker fits the two-slot queue and drops undelivered
            // messages, so a waiting takeInput() wakes at once.
            this.inbound.clear();
            this.inbound.offer(new byte[0]);
            SuspendTask task = this.suspendTask;
            // Cleared so that later calls in accept() and onInputError() find no suspend task to
            // call.
            this.suspendTask = null;
            if (task != null) {
                task.get();
            }
            Iterable transports;
            // The snapshot is taken under the same lock connect() uses to publish the transport,
            // so a transport is never left open after retirement.
            synchronized (this.lock) {
                OuterTransport transport = this.outerTransport;
                transports = transport != null ? java.util.Collections.singletonList(transport) : java.util.Collections.emptyList();
            }
            Iterator it = transports.iterator();
            while (it.hasNext()) {
                // Close errors are ignored so retirement always completes.
                try {
                    ((Closeable) it.next()).close();
                } catch (Throwable unused) {
                }
            }
        }
    }

    @Override
    public final void close() {
        // Retirement runs before scheduling, so the deadlines, queue and transport are shut before
        // the kind 6 task is queued.
        retire();
        if (this.closeStarted.compareAndSet(false, true)) {
            RetirementHandle handle = this.retirement;
            TlsSocketTask action = new TlsSocketTask(this, 6);
            synchronized (handle.lock) {
                if (handle.closeRequested) {
                    return;
                }
                handle.closeRequested = true;
                handle.pendingAction = action;
                // While connect() holds the handle (inUse) or the action has already started, the
                // action stays in pendingAction instead of being run here.
                if (!handle.inUse && !handle.actionStarted) {
                    handle.actionStarted = true;
                    handle.pendingAction = null;
                } else {
                    action = null;
                }
            }
            if (action != null) {
                TransportExecutor transportExecutor = (TransportExecutor) handle.owner;
                // The kind 6 task runs on the shared executor, wrapped in a RetirementTask with
                // the handle and its owner.
                transportExecutor.executor.execute(new RetirementTask(handle, transportExecutor, action));
            }
        }
    }

    // Keeps only the first recorded failure, then closes the carrier.
    public final void fail(Exception e) {
        AtomicReference reference;
        // compareAndSet stores e only while no failure is set, and the loop ends once any failure
        // is present. If error A is stored and then B arrives, B is dropped but close() still
        // runs.
        do {
            reference = this.failure;
        } while (!reference.compareAndSet(null, e) && reference.get() == null);
        close();
    }

    public final byte[] exportKeyingMaterial(String str, byte[] bArr) {
        try {
            // The resume exporter label may only be used when the negotiated protocol is
            // dualpath/3; every other label skips this check.
            if (str.equals("EXPORTER-DualPath-primary-resume-v1")) {
                InnerTlsConnection current = this.innerTls;
                if (!Checks.areEqual(current != null ? current.applicationProtocol : null, "dualpath/3")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            InnerTlsConnection connection = this.innerTls;
            byte[] exportKeyingMaterial;
            // Holding the connection lock keeps the export from running alongside other engine
            // use; the result is always 32 bytes, and a null result is reported as SSLException.
            synchronized (connection.lock) {
                connection.checkOpen();
                exportKeyingMaterial = Conscrypt.exportKeyingMaterial(connection.engine, str, bArr, 32);
                if (exportKeyingMaterial == null) {
                    throw new SSLException("TLS exporter unavailable");
                }
            }
            return exportKeyingMaterial;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void accept(byte[] bArr) {
        try {
            if (!this.retired.get() && !this.inputEnded.get()) {
                // Empty arrays are reserved for the end marker, and anything over 65536 bytes is
                // rejected. A 70000-byte message, for example, fails and closes the carrier.
                if (bArr.length == 0 || bArr.length > 65536) {
                    fail(new ProtocolException("Invalid carrier message"));
                    return;
                }
                boolean queued = false;
                try {
                    // Interruption while waiting for the lock reaches the catch below and fails
                    // the carrier, unless it is already retired or ended.
                    this.enqueueLock.lockInterruptibly();
                    try {
                        // Checked again because retirement or end of input may have happened while
                        // this caller waited for the lock.
                        if (this.retired.get() || this.inputEnded.get()) {
                            return;
                        }
                        if (this.inbound.offer(bArr)) {
                            queued = true;
                        } else {
                            // The deadline starts only when the queue is full. writeOrTimeout is
                            // consulted once the offer succeeds, and cancelWrite ends the deadline
                            // on every path.
                            long token = this.enqueueDeadline.beginWrite();
                            try {
                                // Waits in short steps so retirement or end of input stops the wait.
                                do {
                                    if (this.retired.get() || this.inputEnded.get()) {
                                        return;
                                    }
                                } while (!this.inbound.offer(bArr, 100L, TimeUnit.MILLISECONDS));
                                this.enqueueDeadline.writeOrTimeout(token);
                                queued = true;
                            } finally {
                                this.enqueueDeadline.cancelWrite(token);
                            }
                        }
                    } finally {
                        this.enqueueLock.unlock();
                    }
                } catch (Exception exc) {
                    // Errors after retirement or end of input are swallowed, since the carrier is
                    // already stopping.
                    if (!this.retired.get() && !this.inputEnded.get()) {
                        fail(exc);
                    }
                } finally {
                    // The suspend task is called only for a message that was actually queued while
                    // the carrier is not retired.
                    if (queued && !this.retired.get()) {
                        SuspendTask task = this.suspendTask;
                        if (task != null) {
                            task.get();
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void connect() {
        try {
            RetirementHandle handle = this.retirement;
            synchronized (handle.lock) {
                // connect() runs at most once and never after close(). The inUse mark makes a
                // concurrent close() defer its kind 6 action.
                if (handle.closeRequested || handle.inUse) {
                    throw new IllegalStateException("Check failed.");
                }
                handle.inUse = true;
            }
            try {
                TimeSync timeSync = TimeSync.INSTANCE;
                // Starts a time sync, handing it a kind 0 task, when none has happened; the inner
                // trust manager below is also wrapped by TimeSync.
                if (!TimeSync.isSynced()) {
                    TimeSync.sync(new TlsSocketTask(this, 0));
                }
                OuterTransport transport = this.givenTransport;
                if (transport == null) {
                    TrustContext context = this.trustContext;
                    String optString = this.config.optString("outerRootDER");
                    // An empty outerRootDER string means no extra outer root (null).
                    TrustContext outerTrust = TrustContext.withOuterRoot(context, optString.length() == 0 ? null : optString, true);
                    String str = this.address;
                    Supplier supplier = this.clock;
                    CarrierAction onMessage = new CarrierAction(this, 7);
                    CarrierListener firstListener = new CarrierListener(this, 0);
                    CarrierListener secondListener = new CarrierListener(this, 1);
                    OuterTlsTransport outer = new OuterTlsTransport(outerTrust, str, supplier, onMessage, firstListener, secondListener);
                    // Builds the outer client from httpTransport's client when one is set.
                    outer.baseClient = this.httpTransport != null ? this.httpTransport.client : null;
                    transport = outer;
                }
                synchronized (this.lock) {
                    // Pairs with retire(): a transport created after retirement is closed here,
                    // and CancellationException sends control to the catch.
                    if (this.retired.get()) {
                        transport.close();
                        throw new CancellationException();
                    }
                    this.outerTransport = transport;
                }
                // The transport is configured before it is opened, and onTransportOpen runs only
                // after a successful open.
                transport.configure(this.transportConfig);
                transport.open();
                this.onTransportOpen.invoke();
                String string = this.serverInfo.getString("innerRootDER");
                CertificateFactory rootFactory = CertificateFactory.getInstance("X.509");
                byte[] rootBytes = Base64.decode(string, 0);
                Certificate rootCertificate = rootFactory.generateCertificate(new ByteArrayInputStream(rootBytes));
                X509Certificate innerRoot = (X509Certificate) rootCertificate;
                ClientKeyManager[] keyManagers = new ClientKeyManager[1];
                String string2 = this.serverInfo.getString("certificateDER");
                CertificateFactory clientFactory = CertificateFactory.getInstance("X.509");
                byte[] clientBytes = Base64.decode(string2, 0);
                Certificate clientCertificate = clientFactory.generateCertificate(new ByteArrayInputStream(clientBytes));
                X509Certificate x509Certificate = (X509Certificate) clientCertificate;
                // The key store holds only the decoded inner root, so the inner server chain must
                // lead to that certificate.
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null);
                keyStore.setCertificateEntry("ca", innerRoot);
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                keyManagers[0] = new ClientKeyManager(this, x509Certificate);
                // The Conscrypt provider is required for the later setHostname,
                // setApplicationProtocols and exportKeyingMaterial calls.
                SSLContext sslContext = SSLContext.getInstance("TLS", Conscrypt.newProvider());
                KeyManager[] managers = (KeyManager[]) keyManagers;
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                ArrayList arrayList = new ArrayList<>();
                int length = trustManagers.length;
                int index = 0;
                // Keeps only X509TrustManagers; the first of them is wrapped, and get(0) throws if
                // the factory returned none.
                while (index < length) {
                    TrustManager trustManager = trustManagers[index];
                    index++;
                    if (trustManager instanceof X509TrustManager) {
                        arrayList.add(trustManager);
                    }
                }
                sslContext.init(managers,
                        (TrustManager[]) new X509TrustManager[]{TimeSync.wrapTrustManager((X509TrustManager) arrayList.get(0), true, true, 12)},
                        new SecureRandom());
                String serverName = this.config.getString("serverName");
                // The port given with the host is only advisory for SSLEngine and opens no
                // connection.
                SSLEngine sslEngine = sslContext.createSSLEngine(serverName, 443);
                sslEngine.setUseClientMode(true);
                sslEngine.setEnabledProtocols(new String[]{"TLSv1.3"});
                SSLParameters sslParameters = sslEngine.getSSLParameters();
                // HTTPS endpoint identification checks the server certificate against serverName
                // during the handshake.
                sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
                sslEngine.setSSLParameters(sslParameters);
                Conscrypt.setHostname(sslEngine, serverName);
                // Offers dualpath/3 ahead of dualpath/2; exportKeyingMaterial later depends on
                // which one was chosen.
                Conscrypt.setApplicationProtocols(sslEngine, new String[]{"dualpath/3", "dualpath/2"});
                InnerTlsConnection connection = new InnerTlsConnection(sslEngine,
                        new CarrierAction(this, 8),
                        new SinkAdapter(6, this, transport), new TlsSocketTask(this, 2));
                // Throws CancellationException if the carrier was retired meanwhile, which ends up
                // in the catch below.
                attachInnerTls(connection);
                InnerTlsConnection.handshake(connection);
                // A second hostname check through trustContext's verifier, run on the finished
                // session.
                if (!this.trustContext.hostnameVerifier.verify(serverName, connection.session())) {
                    throw new SSLHandshakeException("Inner TLS hostname mismatch");
                }
                Iterable protocols = (Iterable) java.util.Arrays.asList(new String[]{"dualpath/3", "dualpath/2"});
                InnerTlsConnection current = this.innerTls;
                // The server must have picked one of the two offered protocols; a null protocol
                // fails here.
                if (!CollectionJoiner.contains(protocols, current != null ? current.applicationProtocol : null)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                TunnelRecordReader tunnelRecordReader = new TunnelRecordReader(connection.input, new TlsSocketTask(this, 3), this.wakeWatchdogTask, this.timeouts, this.clock);
                tunnelRecordReader.callback = new ReaderHook(5, connection, this);
                kotlin.jvm.functions.Function1 log = tunnelRecordReader.reporter;
                // Records the reason in replyTimeout before passing it to the original reporter,
                // so the reader's timeout reason stays visible on the carrier.
                tunnelRecordReader.reporter = reason -> {
                    this.replyTimeout = (String) reason;
                    return log.invoke(reason);
                };
                this.reader = tunnelRecordReader;
                this.writer = new TaggedHolder(connection.output, this.writeDeadline);
            } catch (Exception e) {
                // Any failure closes the carrier and rethrows the first recorded failure if one
                // exists, otherwise this exception.
                close();
                Exception exc = (Exception) this.failure.get();
                throw exc != null ? exc : e;
            } finally {
                // release() runs on every path, after success and after failure.
                this.retirement.release();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The next outer message for the inner TLS engine, waiting at most timeoutMs; an empty array
     * marks end of input or retirement, null a wait that timed out.
     */
    public final byte[] takeInput(long timeoutMs) {
        try {
            // With input ended and the queue empty, the marker is returned without waiting. This
            // covers a marker that could not be offered or was already consumed, so each later
            // call reports the end again.
            byte[] message = this.inbound.isEmpty() && this.inputEnded.get() ? new byte[0] : (byte[]) this.inbound.poll(timeoutMs, TimeUnit.MILLISECONDS);
            if (message != null && message.length == 0) {
                // An empty marker becomes the exception from closedException(): the recorded
                // failure or IOException after retirement, or EOFException after end of input.
                Exception closed = closedException();
                if (closed != null) {
                    throw closed;
                }
            }
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
