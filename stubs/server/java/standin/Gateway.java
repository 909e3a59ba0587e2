// Stand-in for the VPN gateway (the tunnel's far end), which can't be had here. It accepts the tunnel as the app speaks
// it (unnamed.NetworkConnection's header): outer WSS on 127.0.0.1 (okhttp3 mockwebserver, TLS with a certificate of
// the stand-in CA) on the configured path, path + "/lane" and path + "/resume"; inner TLS 1.3 on a Conscrypt
// SSLEngine (server certificate for the configured server name, the device's client certificate required, ALPN
// dualpath/3 or dualpath/2 as the client asks); the welcome, the commit, and DP records keyed by the TLS exporter
// "EXPORTER-DualPath-record-v1". Over dualpath/3 the welcome carries a resume secret: on path + "/resume" a session's
// primary resumes on a new connection after the token exchange of DualPathResumer (tokens keyed with the secret and the
// new connection's "EXPORTER-DualPath-primary-resume-v1"), and its records go on there. Its network is a small one:
// it answers ICMP echo requests (IPv4) with echo replies, each heartbeat with a heartbeat and each path probe with the
// probe; other packets are counted and dropped. Its welcome offers a parallel lane on path + "/lane" ("lanes", a
// token of its own); a lane's request names the welcomed session and the token, and its welcome answers it.
// A lease on gateway renewal it renews over the tunnel (requests in kind 2 records, told from heartbeats by their
// "dp-renew-v1:" prefix; answers in kind 4 records), asking the control server stand-in.
// GET /ready?probe=<hex> answers the health probe.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;
import org.conscrypt.ApplicationProtocolSelector;
import org.conscrypt.Conscrypt;
import org.json.JSONObject;

public final class Gateway implements AutoCloseable {
    public static final String PATH = "/tunnel";
    public static final String SERVER_NAME = "gateway.standin";
    static final String RECORD_EXPORTER = "EXPORTER-DualPath-record-v1";
    static final String RESUME_EXPORTER = "EXPORTER-DualPath-primary-resume-v1";
    static final byte[] PRIMARY_UNAVAILABLE = "dp-primary-unavailable-v1".getBytes(StandardCharsets.UTF_8);
    static final List<String> PROTOCOLS = Arrays.asList("dualpath/3", "dualpath/2");

    private final MockWebServer server = new MockWebServer();
    private final SSLContext inner;
    private final SecureRandom random = new SecureRandom();
    /** Sessions that got past the commit, newest last. */
    public final List<Session> sessions = new CopyOnWriteArrayList<>();
    // Sessions welcomed, committed or not (lanes join before the commit).
    private final List<Session> greeted = new CopyOnWriteArrayList<>();
    /** Packets that arrived through the tunnel (kind 1 records). */
    public final AtomicLong packets = new AtomicLong();
    /** Gateway renewals granted (kind 4 answers carrying a next renewal session). */
    public final AtomicLong renewals = new AtomicLong();
    /** The control server whose leases it serves (gateway renewal); set by StandIns. */
    public volatile ControlServer control;
    /** Set by a test's own call: the gateway refuses new tunnels (503), as one that is down does. */
    public volatile boolean refusing;

    public Gateway(StandInCa ca) throws Exception {
        this(ca, ca);
    }

    /** A gateway whose outer TLS certificate comes from ca and whose inner one from innerCa. */
    public Gateway(StandInCa ca, StandInCa innerCa) throws Exception {
        server.useHttps(ca.serverContext(new String[]{"localhost"}, new String[]{"127.0.0.1"}).getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The inner TLS: a server certificate for SERVER_NAME from the CA whose root the registration hands out as
        // innerRootDER, and client certificates of that CA (the devices') required.
        KeyStore roots = KeyStore.getInstance("PKCS12");
        roots.load(null, null);
        roots.setCertificateEntry("root", ca.root);
        TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustFactory.init(roots);
        inner = innerCa.serverContext(new String[]{SERVER_NAME}, new String[0],
                SSLContext.getInstance("TLS", Conscrypt.newProvider()), trustFactory.getTrustManagers());
    }

    /** The tunnel URL the node configurations carry. */
    public String url() {
        return "wss://127.0.0.1:" + server.getPort() + PATH;
    }

    @Override
    public void close() throws IOException {
        for (Session session : sessions) {
            session.socket.cancel();
        }
        server.shutdown();
    }

    /** Drops every tunnel it holds, as a gateway that restarts does. */
    public void dropSessions() {
        for (Session session : sessions) {
            session.socket.close(1001, "gateway restarting");
            // A resumed session's records run over the connection that carries it.
            Session carrier = session.carrying;
            if (carrier != null) {
                carrier.socket.close(1001, "gateway restarting");
            }
        }
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.equals("/ready")) {
            String probe = request.getRequestUrl().queryParameter("probe");
            if (probe == null || !probe.matches("[0-9a-f]{32}")) {
                return new MockResponse().setResponseCode(400);
            }
            return new MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("{\"ready\":true,\"probe\":\"" + probe + "\"}");
        }
        if (path.equals(PATH) || path.equals(PATH + "/lane") || path.equals(PATH + "/resume")) {
            if (!"websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                return new MockResponse().setResponseCode(426);
            }
            if (refusing) {
                return new MockResponse().setResponseCode(503);
            }
            return new MockResponse().withWebSocketUpgrade(new Session(path, request.getRequestUrl().queryParameter("connection_attempt")));
        }
        return new MockResponse().setResponseCode(404);
    }

    /** One tunnel session: the inner TLS server over one WebSocket, then welcome, commit and records. */
    public final class Session extends WebSocketListener {
        public final String path;
        public final String attemptId;
        public volatile boolean committed;
        /** Set by a test's own call: the session takes records and answers none, as a stalled gateway does. */
        public volatile boolean silent;
        public volatile String applicationProtocol;
        public volatile String clientSubject;
        public final AtomicLong heartbeats = new AtomicLong();
        /** Resumes of this session's primary on a new connection. */
        public final AtomicLong resumes = new AtomicLong();
        private final SSLEngine engine;
        private volatile WebSocket socket;
        private ByteBuffer netIn = ByteBuffer.allocate(0);
        private final ByteBuffer appIn;
        private final ByteArrayOutputStream frames = new ByteArrayOutputStream();
        private boolean handshakeFinished;
        private boolean welcomed;
        private int epoch;
        private byte[] sessionId;
        private String sessionHex;
        private SecretKeySpec receiveKey;
        private SecretKeySpec sendKey;
        private long receiveSequence;
        private long sendSequence;
        // The renewal session last granted (gateway renewal), or null.
        private JSONObject renewal;
        // A session's resume secret and last resume index (the session itself is 1), and the connection that carries
        // its records after a resume (null: its own).
        private byte[] resumeSecret;
        private long resumeIndex = 1;
        private Session carrying;
        // A resume connection: the token the exchange started with, its exported key, the session it resumes, and
        // that session once the exchange succeeded.
        private byte[] resumeToken;
        private byte[] resumeExported;
        private Session resuming;
        private Session resumed;
        // The lane token a session's welcome offered.
        private String laneToken;

        Session(String path, String attemptId) {
            this.path = path;
            this.attemptId = attemptId;
            engine = inner.createSSLEngine();
            engine.setUseClientMode(false);
            engine.setNeedClientAuth(true);
            engine.setEnabledProtocols(new String[]{"TLSv1.3"});
            // The first protocol of the client's list that the gateway speaks.
            Conscrypt.setApplicationProtocolSelector(engine, new ApplicationProtocolSelector() {
                @Override
                public String selectApplicationProtocol(SSLEngine engine, List<String> offered) {
                    for (String protocol : offered) {
                        if (PROTOCOLS.contains(protocol)) {
                            return protocol;
                        }
                    }
                    return null;
                }

                @Override
                public String selectApplicationProtocol(javax.net.ssl.SSLSocket socket, List<String> offered) {
                    return null;
                }
            });
            appIn = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            // One lock for every connection: a resumed session's records pass through two of them.
            synchronized (Gateway.this) {
                socket = webSocket;
                try {
                    ByteBuffer joined = ByteBuffer.allocate(netIn.remaining() + bytes.size());
                    joined.put(netIn).put(bytes.asByteBuffer()).flip();
                    netIn = joined;
                    pump();
                } catch (Exception e) {
                    webSocket.close(1011, "gateway: " + e.getClass().getSimpleName());
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            webSocket.close(1003, "binary only");
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        /** Runs the engine on what arrived: handshake steps, then plaintext into frames. */
        private void pump() throws Exception {
            while (true) {
                SSLEngineResult.HandshakeStatus status = engine.getHandshakeStatus();
                if (handshakeFinished && !welcomed && status == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
                    welcome();
                }
                if (status == SSLEngineResult.HandshakeStatus.NEED_TASK) {
                    Runnable task;
                    while ((task = engine.getDelegatedTask()) != null) {
                        task.run();
                    }
                    continue;
                }
                if (status == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                    wrap(ByteBuffer.allocate(0));
                    continue;
                }
                SSLEngineResult result = engine.unwrap(netIn, appIn);
                if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                    socket.close(1000, null);
                    return;
                }
                if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.FINISHED) {
                    handshakeFinished = true;
                }
                if (result.bytesProduced() > 0) {
                    appIn.flip();
                    byte[] plain = new byte[appIn.remaining()];
                    appIn.get(plain);
                    appIn.clear();
                    frames.write(plain);
                }
                if (handshakeFinished && !welcomed && engine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
                    welcome();
                }
                readFrames();
                if (result.getStatus() == SSLEngineResult.Status.BUFFER_UNDERFLOW
                        || (result.bytesConsumed() == 0 && result.bytesProduced() == 0
                        && engine.getHandshakeStatus() != SSLEngineResult.HandshakeStatus.NEED_WRAP
                        && engine.getHandshakeStatus() != SSLEngineResult.HandshakeStatus.NEED_TASK)) {
                    return;
                }
            }
        }

        /** After the handshake: the welcome frame, and the record keys from the exporter. */
        private void welcome() throws Exception {
            welcomed = true;
            applicationProtocol = Conscrypt.getApplicationProtocol(engine);
            if (!PROTOCOLS.contains(applicationProtocol)) {
                throw new SSLException("No DualPath protocol negotiated");
            }
            SSLSession session = engine.getSession();
            clientSubject = ((X509Certificate) session.getPeerCertificates()[0]).getSubjectX500Principal().getName();
            if (path.endsWith("/resume") || path.endsWith("/lane")) {
                // A resume or lane connection gets no welcome yet: the client speaks first.
                return;
            }
            // It offers one parallel lane, with a token of its own.
            byte[] token = new byte[16];
            random.nextBytes(token);
            laneToken = String.format("%032x", new java.math.BigInteger(1, token));
            JSONObject lanes = new JSONObject().put("version", 1).put("max_lanes", 2).put("token", laneToken)
                    .put("flow_routing", "flow-load-v1");
            greet(new JSONObject().put("lanes", lanes));
        }

        /** The welcome: a new session id and epoch, the record keys, and what the welcome offers besides. */
        private void greet(JSONObject welcome) throws Exception {
            do {
                epoch = random.nextInt();
            } while (epoch == 0);
            sessionId = new byte[16];
            random.nextBytes(sessionId);
            StringBuilder hex = new StringBuilder();
            for (byte b : sessionId) {
                hex.append(String.format("%02x", b));
            }
            sessionHex = hex.toString();
            byte[] material = Conscrypt.exportKeyingMaterial(engine, RECORD_EXPORTER, ByteBuffer.allocate(4).putInt(epoch).array(), 32);
            receiveKey = new SecretKeySpec(Arrays.copyOfRange(material, 0, 16), "AES");
            sendKey = new SecretKeySpec(Arrays.copyOfRange(material, 16, 32), "AES");
            // It offers QUIC path probing on its port as a gateway does (it has no QUIC to answer; a device's native
            // QUIC stack decides whether it probes at all).
            JSONObject quicProbe = new JSONObject().put("uuid", sessionHex).put("seed", server.getPort()).put("fast", false);
            welcome.put("type", "welcome").put("version", 1).put("epoch", epoch).put("session", sessionHex);
            if (welcome.has("primary_session")) {
                // A lane's welcome answers its request and offers nothing more.
                sendFrame(welcome.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            welcome.put("quicProbe", quicProbe);
            // A lease on gateway renewal gets its first renewal session with the welcome.
            JSONObject lease = control != null && attemptId != null ? control.gatewayLease(attemptId, false) : null;
            if (lease != null && "gateway-renewal-v1".equals(lease.optString("gatewayRenewalProtocol"))) {
                welcome.put("renewal", grant(lease, 0));
            }
            if ("dualpath/3".equals(applicationProtocol)) {
                resumeSecret = new byte[32];
                random.nextBytes(resumeSecret);
                welcome.put("resume", String.format("%064x", new java.math.BigInteger(1, resumeSecret)));
            }
            sendFrame(welcome.toString().getBytes(StandardCharsets.UTF_8));
            greeted.add(this);
        }

        /** A renewal session over the lease: valid for at most 60 s and not past the lease's expiry. */
        private JSONObject grant(JSONObject lease, long sequence) throws Exception {
            byte[] challenge = new byte[16];
            random.nextBytes(challenge);
            long now = System.currentTimeMillis();
            renewal = new JSONObject().put("protocol", "gateway-renewal-v1").put("session", sessionHex).put("attemptId", attemptId)
                    .put("epoch", lease.getLong("epoch")).put("generation", lease.getLong("generation")).put("authEpoch", 0)
                    .put("sequence", sequence).put("challenge", String.format("%032x", new java.math.BigInteger(1, challenge)))
                    .put("issuedAt", now).put("validUntil", Math.min(now + 60_000L, lease.getLong("expiresAt")));
            return renewal;
        }

        /**
         * A renewal request "dp-renew-v1:" + JSON: the last session's fields, its sequence plus one and its challenge
         * as nonce. Granted (the control server renewing the lease) with the next session, else refused.
         */
        private void renew(byte[] payload) throws Exception {
            String text = new String(payload, StandardCharsets.UTF_8);
            JSONObject request = text.startsWith("dp-renew-v1:") ? new JSONObject(text.substring(12)) : new JSONObject();
            boolean valid = renewal != null && request.optLong("sequence") == renewal.getLong("sequence") + 1
                    && renewal.getString("challenge").equals(request.optString("nonce"));
            for (String key : new String[]{"protocol", "session", "attemptId", "epoch", "generation", "authEpoch"}) {
                valid &= renewal != null && String.valueOf(renewal.opt(key)).equals(String.valueOf(request.opt(key)));
            }
            JSONObject lease = valid ? control.gatewayLease(attemptId, true) : null;
            JSONObject answer = lease != null ? grant(lease, request.getLong("sequence"))
                    : new JSONObject().put("sequence", request.optLong("sequence")).put("refused", true);
            if (lease != null) {
                renewals.incrementAndGet();
            }
            sendRecord(4, ("dp-renew-v1:" + answer).getBytes(StandardCharsets.UTF_8));
        }

        /** Takes every whole 2-byte-length frame off the plaintext stream. */
        private void readFrames() throws Exception {
            byte[] buffered = frames.toByteArray();
            int offset = 0;
            while (buffered.length - offset >= 2) {
                int length = (buffered[offset] & 0xff) << 8 | (buffered[offset + 1] & 0xff);
                if (length < 1 || length > 4096) {
                    throw new IOException("bad frame length " + length);
                }
                if (buffered.length - offset < 2 + length) {
                    break;
                }
                onFrame(Arrays.copyOfRange(buffered, offset + 2, offset + 2 + length));
                offset += 2 + length;
            }
            frames.reset();
            frames.write(buffered, offset, buffered.length - offset);
        }

        private void onFrame(byte[] frame) throws Exception {
            if (resumed != null) {
                resumed.onFrame(frame);
                return;
            }
            if (path.endsWith("/resume")) {
                resume(frame);
                return;
            }
            if (path.endsWith("/lane") && sessionHex == null) {
                // The lane request (LaneProtocol.toJson): a welcomed session and its offer's token, a lane index within it.
                JSONObject request = new JSONObject(new String(frame, StandardCharsets.UTF_8));
                Session primary = null;
                for (Session session : greeted) {
                    if (session.sessionHex != null && session.sessionHex.equals(request.optString("primary_session"))
                            && session.laneToken != null && session.laneToken.equals(request.optString("token"))) {
                        primary = session;
                    }
                }
                int index = request.optInt("index");
                if (request.optInt("version") != 1 || primary == null || index < 1 || index >= 2) {
                    throw new IOException("bad lane request");
                }
                JSONObject answer = new JSONObject().put("primary_session", primary.sessionHex).put("index", index).put("max_lanes", 2);
                if (request.has("generation")) {
                    answer.put("generation", request.getLong("generation"));
                }
                greet(answer);
                return;
            }
            if (!committed) {
                JSONObject commit = new JSONObject(new String(frame, StandardCharsets.UTF_8));
                if (!"commit".equals(commit.optString("type")) || commit.optInt("epoch") != epoch
                        || !sessionHex.equals(commit.optString("session"))) {
                    throw new IOException("bad commit");
                }
                committed = true;
                sessions.add(this);
                return;
            }
            if (silent) {
                return;
            }
            if (frame.length < 48 || frame[0] != 'D' || frame[1] != 'P' || frame[2] != 1 || frame[3] < 1 || frame[3] > 5) {
                throw new IOException("malformed record");
            }
            ByteBuffer header = ByteBuffer.wrap(frame, 20, 12);
            int recordEpoch = header.getInt();
            long sequence = header.getLong();
            if (recordEpoch != epoch || !Arrays.equals(Arrays.copyOfRange(frame, 4, 20), sessionId) || sequence <= receiveSequence) {
                throw new IOException("foreign or replayed record");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, receiveKey, new GCMParameterSpec(128, frame, 20, 12));
            cipher.updateAAD(frame, 0, 32);
            byte[] payload = cipher.doFinal(frame, 32, frame.length - 32);
            receiveSequence = sequence;
            switch (frame[3]) {
                case 1:
                    packets.incrementAndGet();
                    byte[] reply = Icmp.echoReply(payload);
                    if (reply != null) {
                        sendRecord(1, reply);
                    }
                    break;
                case 2:
                    if (new String(payload, StandardCharsets.UTF_8).startsWith("dp-renew-v1:")) {
                        renew(payload);
                        break;
                    }
                    heartbeats.incrementAndGet();
                    sendRecord(2, new byte[8]);
                    break;
                case 3:
                    sendRecord(3, payload);
                    break;
                default:
                    break;
            }
        }

        /**
         * The resume exchange: the client's token (version 1) naming a session and a resume index above its last one,
         * answered with version 2; the client's version 3, answered with version 4; from then on this connection
         * carries the session. A token that does not check out gets "dp-primary-unavailable-v1".
         */
        private void resume(byte[] frame) throws Exception {
            if (resumeToken == null) {
                byte[] sid = frame.length == 73 ? Arrays.copyOfRange(frame, 1, 17) : new byte[0];
                Session primary = null;
                for (Session session : sessions) {
                    if (Arrays.equals(session.sessionId, sid) && session.resumeSecret != null) {
                        primary = session;
                    }
                }
                resumeExported = "dualpath/3".equals(applicationProtocol) ? Conscrypt.exportKeyingMaterial(engine, RESUME_EXPORTER, sid, 32) : null;
                if (primary == null || resumeExported == null || ByteBuffer.wrap(frame, 17, 8).getLong() <= primary.resumeIndex
                        || !Arrays.equals(frame, resumeToken(frame, 1, primary.resumeSecret, resumeExported))) {
                    sendFrame(PRIMARY_UNAVAILABLE);
                    socket.close(1000, null);
                    return;
                }
                resumeToken = frame;
                resuming = primary;
                sendFrame(resumeToken(frame, 2, primary.resumeSecret, resumeExported));
                return;
            }
            if (!Arrays.equals(frame, resumeToken(resumeToken, 3, resuming.resumeSecret, resumeExported))) {
                throw new IOException("bad resume confirmation");
            }
            sendFrame(resumeToken(resumeToken, 4, resuming.resumeSecret, resumeExported));
            Session replaced = resuming.carrying != null ? resuming.carrying : resuming;
            resuming.resumeIndex = ByteBuffer.wrap(resumeToken, 17, 8).getLong();
            resuming.carrying = this;
            resumed = resuming;
            resuming.resumes.incrementAndGet();
            replaced.socket.close(1000, "resumed");
        }

        private void sendRecord(int kind, byte[] payload) throws Exception {
            ByteBuffer header = ByteBuffer.allocate(32);
            header.put((byte) 'D').put((byte) 'P').put((byte) 1).put((byte) kind).put(sessionId).putInt(epoch).putLong(++sendSequence);
            byte[] head = header.array();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, sendKey, new GCMParameterSpec(128, head, 20, 12));
            cipher.updateAAD(head);
            byte[] sealed = cipher.doFinal(payload);
            byte[] record = Arrays.copyOf(head, 32 + sealed.length);
            System.arraycopy(sealed, 0, record, 32, sealed.length);
            sendFrame(record);
        }

        private void sendFrame(byte[] payload) throws Exception {
            ByteBuffer frame = ByteBuffer.allocate(2 + payload.length);
            frame.putShort((short) payload.length).put(payload).flip();
            (carrying != null ? carrying : this).wrap(frame);
        }

        /** Wraps plaintext (or a handshake step for an empty buffer); each wrap's output is one binary message. */
        private void wrap(ByteBuffer plain) throws Exception {
            do {
                ByteBuffer out = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
                SSLEngineResult result = engine.wrap(plain, out);
                if (result.getStatus() != SSLEngineResult.Status.OK) {
                    throw new SSLException("wrap " + result.getStatus());
                }
                if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.FINISHED) {
                    handshakeFinished = true;
                }
                out.flip();
                if (out.hasRemaining()) {
                    socket.send(ByteString.of(out));
                }
                if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_TASK) {
                    Runnable task;
                    while ((task = engine.getDelegatedTask()) != null) {
                        task.run();
                    }
                }
            } while (plain.hasRemaining());
        }
    }

    /**
     * A resume token of version: the first 41 bytes of token (version, session id, resume index, nonce) with the version
     * byte set, then their HMAC-SHA256 keyed with the session's secret over "dualpath-primary-resume-v1\0", those bytes
     * and the connection's exported key.
     */
    static byte[] resumeToken(byte[] token, int version, byte[] secret, byte[] exported) throws Exception {
        byte[] message = Arrays.copyOf(token, 41);
        message[0] = (byte) version;
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        mac.update("dualpath-primary-resume-v1\0".getBytes(StandardCharsets.UTF_8));
        mac.update(message);
        byte[] digest = mac.doFinal(exported);
        byte[] signed = Arrays.copyOf(message, 73);
        System.arraycopy(digest, 0, signed, 41, 32);
        return signed;
    }

    /** IPv4 and ICMP checksums and the echo reply. */
    public static final class Icmp {
        private Icmp() {
        }

        /** The Internet checksum (RFC 1071) of length bytes from offset. */
        public static int checksum(byte[] data, int offset, int length) {
            long sum = 0;
            for (int i = 0; i + 1 < length; i += 2) {
                sum += (data[offset + i] & 0xff) << 8 | (data[offset + i + 1] & 0xff);
            }
            if ((length & 1) != 0) {
                sum += (data[offset + length - 1] & 0xff) << 8;
            }
            while ((sum >>> 16) != 0) {
                sum = (sum & 0xffff) + (sum >>> 16);
            }
            return (int) (~sum & 0xffff);
        }

        /** An IPv4 ICMP echo request with valid checksums from source to destination. */
        public static byte[] echoRequest(byte[] source, byte[] destination, int identifier, int sequence, byte[] data) {
            byte[] packet = new byte[20 + 8 + data.length];
            ByteBuffer buffer = ByteBuffer.wrap(packet);
            buffer.put((byte) 0x45).put((byte) 0).putShort((short) packet.length).putShort((short) sequence).putShort((short) 0x4000)
                    .put((byte) 64).put((byte) 1).putShort((short) 0).put(source).put(destination);
            buffer.put((byte) 8).put((byte) 0).putShort((short) 0).putShort((short) identifier).putShort((short) sequence).put(data);
            seal(packet, 20);
            return packet;
        }

        /** The echo reply to a well-formed IPv4 echo request with good checksums; null for anything else. */
        public static byte[] echoReply(byte[] packet) {
            if (packet.length < 28 || (packet[0] & 0xf0) != 0x40 || packet[9] != 1) {
                return null;
            }
            int headerLength = (packet[0] & 0x0f) * 4;
            int total = (packet[2] & 0xff) << 8 | (packet[3] & 0xff);
            if (headerLength < 20 || total != packet.length || total < headerLength + 8
                    || checksum(packet, 0, headerLength) != 0 || checksum(packet, headerLength, total - headerLength) != 0
                    || packet[headerLength] != 8 || packet[headerLength + 1] != 0) {
                return null;
            }
            byte[] reply = packet.clone();
            System.arraycopy(packet, 16, reply, 12, 4);
            System.arraycopy(packet, 12, reply, 16, 4);
            reply[8] = 64;
            reply[headerLength] = 0;
            seal(reply, headerLength);
            return reply;
        }

        /** Writes the IP header checksum and the ICMP checksum of a packet whose ICMP message starts at icmp. */
        private static void seal(byte[] packet, int icmp) {
            packet[10] = 0;
            packet[11] = 0;
            int ip = checksum(packet, 0, icmp);
            packet[10] = (byte) (ip >>> 8);
            packet[11] = (byte) ip;
            packet[icmp + 2] = 0;
            packet[icmp + 3] = 0;
            int sum = checksum(packet, icmp, packet.length - icmp);
            packet[icmp + 2] = (byte) (sum >>> 8);
            packet[icmp + 3] = (byte) sum;
        }
    }
}
