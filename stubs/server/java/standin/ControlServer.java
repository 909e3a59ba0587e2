// Stand-in for the app's control server (HTTPS API, /v1/...), which can't be had. It does the real work on the state
// it keeps: challenges and registration (device certificates from its own CA), bearer tokens, access, trial, nodes
// (stubs/server/nodes.json), node status, connection status/migrate/reserve/renew/end, client releases, support
// tickets, and signed trusted-time proofs. Billing and licences: access stays "inactive" and the trial unavailable
// unless a test's own call (setActive) makes a device active; Stripe checkout makes an order for a plan of
// products.json (unknown_plan for others) that is never paid, the other Stripe endpoints answer unpaid; the
// website-licence endpoints always refuse. It listens on 127.0.0.1 only.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ControlServer implements AutoCloseable {
    private static final long DAY = 86_400_000L;
    private static final Pattern TICKET = Pattern.compile("^/v1/support/tickets/([0-9a-f]{64})(?:/(messages|read|images/([0-9]+)))?$");

    /** One registered or token-holding device, keyed by its public key (Base64 SPKI DER). */
    public static final class Device {
        public final String publicKey;
        public final int number;
        /** The number the server gives the device at registration (64 lowercase hex characters). */
        public final String deviceNumber;
        public boolean active;
        public String hint;
        public boolean migrated;
        public boolean legacy;
        public final Map<String, JSONObject> leases = new LinkedHashMap<>();
        public final Map<String, JSONObject> tickets = new LinkedHashMap<>();

        Device(String publicKey, int number) {
            this.publicKey = publicKey;
            this.number = number;
            this.deviceNumber = String.format("%064x", new java.math.BigInteger(1, sha256("device-number:" + publicKey)));
        }
    }

    /** A status the next matching request answers with (for tests of the client's error paths). */
    private static final class Planned {
        final String path;
        final int status;
        final Integer retryAfter;

        Planned(String path, int status, Integer retryAfter) {
            this.path = path;
            this.status = status;
            this.retryAfter = retryAfter;
        }
    }

    public final StandInCa ca;
    public final KeyPair timeKey;
    private final HttpsServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, String> challenges = new HashMap<>();
    private final Map<String, Device> tokens = new HashMap<>();
    private final List<Planned> planned = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private final JSONArray nodes;
    private String gatewayUrl = "wss://127.0.0.1:1/tunnel";
    private String gatewayServerName = "gateway.standin";
    private boolean corruptTimeProofs;
    private long epochs;
    private long leaseMillis = 600_000L;
    private boolean gatewayRenewal;
    private boolean legacyRegistrations;

    public ControlServer() throws Exception {
        ca = new StandInCa();
        timeKey = StandInCa.newKeyPair();
        nodes = new JSONArray(new String(Files.readAllBytes(dataFile("nodes.json")), StandardCharsets.UTF_8));
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ca.serverContext(new String[]{"localhost"}, new String[]{"127.0.0.1"})));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
        server.start();
    }

    static Path dataFile(String name) {
        Path path = Path.of("stubs", "server", name);
        return Files.exists(path) ? path : Path.of(System.getProperty("user.dir")).resolve(path);
    }

    /** The origin the app's control-origin setting points at. */
    public String origin() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The Base64 SPKI of the key that signs the time proofs (the app's time-key setting). */
    public String timeKeyBase64() {
        return Base64.getEncoder().encodeToString(timeKey.getPublic().getEncoded());
    }

    public synchronized void setGateway(String url, String serverName) {
        gatewayUrl = url;
        gatewayServerName = serverName;
    }

    /** A test's own call: makes every known device's access active or inactive. */
    public synchronized void setActive(boolean active) {
        for (Device device : devices.values()) {
            device.active = active;
        }
    }

    /** The next request to this path (no query) answers with this status (and Retry-After seconds, if given). */
    public synchronized void failNext(String path, int status, Integer retryAfter) {
        planned.add(new Planned(path, status, retryAfter));
    }

    /** Forgets every bearer token, so the next authenticated request answers 401. */
    public synchronized void revokeTokens() {
        tokens.clear();
    }

    /** How long a lease lasts from its reserve or renewal (default 10 minutes). */
    public synchronized void setLeaseLifetime(long millis) {
        leaseMillis = millis;
    }

    /** While on, reserved leases name gateway renewal ("gateway-renewal-v1"): the gateway renews them over the tunnel. */
    public synchronized void setGatewayRenewal(boolean on) {
        gatewayRenewal = on;
    }

    /**
     * The gateway's view of a lease (a copy), renewed first when renew is set as /v1/connection/renew renews it; null
     * for an unknown lease, or when renewing for a device whose access is inactive.
     */
    public synchronized JSONObject gatewayLease(String attemptId, boolean renew) throws JSONException {
        for (Device device : devices.values()) {
            JSONObject lease = device.leases.get(attemptId);
            if (lease != null) {
                if (renew && !device.active) {
                    return null;
                }
                if (renew) {
                    lease.put("expiresAt", System.currentTimeMillis() + leaseMillis);
                    log.add("GATEWAY renew " + attemptId);
                }
                return new JSONObject(lease.toString());
            }
        }
        return null;
    }

    /**
     * While on, registrations are of the protocol before connection leases: the configuration names the device's
     * tunnel address itself (expectedIP, dual-stack routing without an IPv6 address) and no connection protocol, and
     * the connection API does not know such a device (404).
     */
    public synchronized void setLegacyRegistrations(boolean on) {
        legacyRegistrations = on;
    }

    public synchronized void corruptTimeProofs(boolean corrupt) {
        corruptTimeProofs = corrupt;
    }

    /** Requests seen, as "METHOD path status". */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    public synchronized List<Device> devices() {
        return new ArrayList<>(devices.values());
    }

    @Override
    public void close() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int status;
        JSONObject answer;
        Integer retryAfter = null;
        try {
            byte[] raw = readAll(exchange.getRequestBody());
            JSONObject body = raw.length == 0 ? null : new JSONObject(new String(raw, StandardCharsets.UTF_8));
            synchronized (this) {
                Planned plan = null;
                for (Planned candidate : planned) {
                    if (candidate.path.equals(path)) {
                        plan = candidate;
                        break;
                    }
                }
                if (plan != null) {
                    planned.remove(plan);
                    status = plan.status;
                    retryAfter = plan.retryAfter;
                    answer = new JSONObject().put("error", status == 429 ? "retry_later" : "planned");
                } else {
                    Object[] result = route(method, path, query, body, exchange.getRequestHeaders().getFirst("Authorization"));
                    status = (Integer) result[0];
                    answer = (JSONObject) result[1];
                }
                log.add(method + " " + path + " " + status);
            }
        } catch (JSONException | IllegalArgumentException e) {
            status = 400;
            answer = new JSONObject();
        } catch (Exception e) {
            status = 500;
            answer = new JSONObject();
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        if (retryAfter != null) {
            exchange.getResponseHeaders().set("Retry-After", String.valueOf(retryAfter));
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object[] route(String method, String path, Map<String, String> query, JSONObject body, String authorization) throws Exception {
        boolean post = method.equals("POST");
        switch (path) {
            case "/v1/time":
                return ok(timeProof(query.get("nonce")));
            case "/v1/auth/challenge":
            case "/v1/challenge":
                return post ? ok(new JSONObject().put("challenge", newChallenge(body.getString("publicKey")))) : status(405);
            case "/v1/auth/token":
                return post ? token(body) : status(405);
            case "/v1/register":
                return post ? register(body) : status(405);
            case "/v1/client-update":
                // Public: the app's route probe asks it without a token.
                return ok(new JSONObject().put("release", release(query)));
            default:
                break;
        }
        Device device = authorization != null && authorization.startsWith("Bearer ") ? tokens.get(authorization.substring(7)) : null;
        if (device == null) {
            return status(401);
        }
        switch (path) {
            case "/v1/access":
                return ok(access(device));
            case "/v1/trial/binding":
                if (post) {
                    String hint = body.getString("androidDeviceHint");
                    if (device.hint != null && !device.hint.equals(hint)) {
                        return error(409, "binding_conflict");
                    }
                    device.hint = hint;
                }
                return ok(new JSONObject().put("bindingStatus", device.hint != null ? "bound" : "missing"));
            case "/v1/trial/claim":
                return error(409, "trial_unavailable");
            case "/v1/nodes":
                return ok(new JSONObject().put("nodes", inLanguage(nodesFor(), query.get("lang"))));
            case "/v1/node-status": {
                JSONObject node = node(query.get("id"));
                return node == null ? error(404, "node_not_found") : ok(node);
            }
            case "/v1/connection/status": {
                JSONObject node = node(query.get("nodeId"));
                if (node == null || device.legacy) {
                    return error(404, "node_not_found");
                }
                JSONObject answer = new JSONObject().put("enabled", node.getBoolean("enabled"));
                return ok(device.migrated ? answer.put("migration", migration()) : answer);
            }
            case "/v1/connection/migrate":
                if (node(body.getString("nodeId")) == null || !"connection-lease-v1".equals(body.optString("protocol"))) {
                    return error(404, "node_not_found");
                }
                device.migrated = true;
                return ok(new JSONObject().put("migration", migration()));
            case "/v1/connection/reserve":
                return reserve(device, body);
            case "/v1/connection/renew": {
                JSONObject lease = device.leases.get(body.getString("attemptId"));
                if (lease == null || !device.active) {
                    return status(lease == null ? 404 : 403);
                }
                lease.put("expiresAt", System.currentTimeMillis() + leaseMillis);
                return ok(new JSONObject(lease.toString()));
            }
            case "/v1/connection/end":
                device.leases.remove(body.getString("attemptId"));
                return ok(new JSONObject().put("ended", true));
            case "/v1/stripe/products":
                return ok(new JSONObject().put("products", new JSONArray(new String(Files.readAllBytes(dataFile("products.json")), StandardCharsets.UTF_8))));
            case "/v1/stripe/refresh":
                return ok(access(device));
            case "/v1/stripe/checkout":
                return post ? checkout(body) : status(405);
            default:
                break;
        }
        if (path.startsWith("/v1/stripe/")) {
            // Billing can't be had here: no payment ever completes.
            return error(402, "stripe_payment_unavailable");
        }
        if (path.startsWith("/v1/website-license/")) {
            return error(403, "license_refused");
        }
        if (path.startsWith("/v1/support/tickets")) {
            return support(device, method, path, query, body);
        }
        return status(404);
    }

    private final String publishableKey = "pk_test_" + hex(12);

    /** An order for a listed plan (products.json): a payment intent awaiting payment, which it never gets here. */
    private Object[] checkout(JSONObject body) throws Exception {
        JSONArray products = new JSONArray(new String(Files.readAllBytes(dataFile("products.json")), StandardCharsets.UTF_8));
        for (int i = 0; i < products.length(); i++) {
            JSONObject plan = products.getJSONObject(i);
            if (plan.getString("id").equals(body.optString("planId"))) {
                return ok(new JSONObject().put("publishableKey", publishableKey).put("clientSecret", "pi_" + hex(12) + "_secret_" + hex(12)));
            }
        }
        return error(400, "unknown_plan");
    }

    private Object[] token(JSONObject body) throws Exception {
        String publicKey = body.getString("publicKey");
        String challenge = body.getString("challenge");
        if (!publicKey.equals(challenges.remove(challenge))
                || !verify(publicKey, "dualpath-auth-v1:" + challenge, body.getString("signature"))) {
            return status(401);
        }
        Device device = devices.computeIfAbsent(publicKey, key -> new Device(key, devices.size() + 1));
        // The client takes 43 URL-safe characters and a lifetime of 31 to 300 seconds.
        String token = newChallenge(publicKey);
        challenges.remove(token);
        tokens.put(token, device);
        return ok(new JSONObject().put("token", token).put("expiresIn", 300));
    }

    private Object[] register(JSONObject body) throws Exception {
        String publicKey = body.getString("publicKey");
        String challenge = body.getString("challenge");
        String hint = body.optString("androidDeviceHint", null);
        String proof = hint == null ? "dualpath-enroll-v1:" + challenge : "dualpath-enroll-android-v2:" + challenge + ":" + hint;
        if (!publicKey.equals(challenges.remove(challenge)) || !verify(publicKey, proof, body.getString("signature"))) {
            return status(401);
        }
        String nodeId = body.optString("nodeId", null);
        JSONObject node = nodeId != null ? node(nodeId) : (JSONObject) nodesFor().get(0);
        if (node == null) {
            return error(404, "node_not_found");
        }
        if (!node.getBoolean("enabled")) {
            return error(409, "node_unavailable");
        }
        Device device = devices.computeIfAbsent(publicKey, key -> new Device(key, devices.size() + 1));
        if (hint != null && device.hint == null) {
            device.hint = hint;
        }
        PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
        X509Certificate certificate = ca.deviceCertificate(key, 30 * DAY);
        String rootDer = Base64.getEncoder().encodeToString(ca.root.getEncoded());
        JSONObject configuration = new JSONObject()
                .put("url", node.getString("url"))
                .put("connectionMode", "direct")
                .put("outerRootDER", rootDer)
                .put("billingURL", System.getProperty("dualpath.controlOrigin", origin()))
                .put("routingMode", "full-device-ipv4")
                .put("connectionProtocol", "connection-lease-v1")
                .put("nodeId", node.getString("id"))
                .put("nodeName", node.getString("name"))
                .put("nodeRegion", node.getString("region"))
                .put("nodeNameI18n", node.getJSONObject("nameI18n"))
                .put("nodeRegionI18n", node.getJSONObject("regionI18n"))
                .put("serverName", gatewayServerName);
        device.legacy = legacyRegistrations;
        if (legacyRegistrations) {
            configuration.remove("connectionProtocol");
            configuration.put("routingMode", "full-device-dual-stack").put("expectedIP", "10.77.0." + (1 + device.number))
                    .put("dnsServers", new JSONArray().put("10.77.0.1"));
        }
        return ok(new JSONObject()
                .put("version", 1)
                .put("certificateDER", Base64.getEncoder().encodeToString(certificate.getEncoded()))
                .put("innerRootDER", rootDer)
                .put("expiresAt", certificate.getNotAfter().getTime())
                .put("deviceNumber", device.deviceNumber)
                .put("configuration", configuration));
    }

    private Object[] reserve(Device device, JSONObject body) throws JSONException {
        if (!device.active) {
            return error(403, "access_required");
        }
        if (!device.migrated || node(body.getString("nodeId")) == null) {
            return error(409, "connection_protocol_unavailable");
        }
        JSONObject network = new JSONObject()
                .put("ipv4", "10.77.0." + (1 + device.number))
                .put("ipv4Prefix", 32)
                .put("ipv6", "")
                .put("ipv6Prefix", 0)
                .put("dnsServers", new JSONArray().put("10.77.0.1"))
                .put("mtu", 1280);
        JSONObject lease = new JSONObject()
                .put("protocol", "connection-lease-v1")
                .put("attemptId", hex(32))
                .put("epoch", ++epochs)
                .put("generation", 1)
                .put("expiresAt", System.currentTimeMillis() + leaseMillis)
                .put("network", network);
        if (gatewayRenewal) {
            lease.put("gatewayRenewalProtocol", "gateway-renewal-v1");
        }
        device.leases.put(lease.getString("attemptId"), lease);
        return ok(new JSONObject(lease.toString()));
    }

    private Object[] support(Device device, String method, String path, Map<String, String> query, JSONObject body) throws JSONException {
        if (path.equals("/v1/support/tickets")) {
            if (method.equals("POST")) {
                String id = hex(32);
                JSONObject ticket = new JSONObject().put("id", id).put("createdAt", System.currentTimeMillis())
                        .put("read", true).put("messages", new JSONArray().put(body == null ? new JSONObject() : body));
                device.tickets.put(id, ticket);
                return ok(new JSONObject().put("ticket", summary(ticket)));
            }
            JSONArray list = new JSONArray();
            for (JSONObject ticket : device.tickets.values()) {
                list.put(summary(ticket));
            }
            return ok(new JSONObject().put("tickets", list).put("page", Integer.parseInt(query.getOrDefault("page", "1"))));
        }
        Matcher matcher = TICKET.matcher(path);
        JSONObject ticket = matcher.matches() ? device.tickets.get(matcher.group(1)) : null;
        if (ticket == null) {
            return status(404);
        }
        String sub = matcher.group(2);
        if (sub == null) {
            return ok(new JSONObject().put("ticket", ticket));
        }
        if (sub.equals("messages")) {
            if (method.equals("POST")) {
                ticket.getJSONArray("messages").put(body == null ? new JSONObject() : body);
            }
            return ok(new JSONObject().put("messages", ticket.getJSONArray("messages")));
        }
        if (sub.equals("read")) {
            ticket.put("read", true);
            return ok(new JSONObject().put("read", true));
        }
        // images/<n>: only images that a message carried (field "image", Base64) are stored.
        int index = Integer.parseInt(matcher.group(3));
        JSONArray messages = ticket.getJSONArray("messages");
        return index < messages.length() && messages.getJSONObject(index).has("image")
                ? ok(new JSONObject().put("image", messages.getJSONObject(index).getString("image"))) : status(404);
    }

    private JSONObject summary(JSONObject ticket) throws JSONException {
        return new JSONObject().put("id", ticket.getString("id")).put("createdAt", ticket.getLong("createdAt"))
                .put("read", ticket.getBoolean("read")).put("messageCount", ticket.getJSONArray("messages").length());
    }

    private JSONObject access(Device device) throws JSONException {
        return new JSONObject().put("access", device.active ? "active" : "inactive")
                .put("trialState", "unavailable").put("trialClaimSupported", false).put("trialAvailable", false);
    }

    private static JSONObject migration() throws JSONException {
        return new JSONObject().put("state", "completed").put("connectionReady", true);
    }

    private JSONArray nodesFor() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < nodes.length(); i++) {
            list.put(new JSONObject(nodes.getJSONObject(i).toString()).put("url", gatewayUrl));
        }
        return list;
    }

    /** The nodes with their names and regions in the asked language (a language tag's first part) where they have them. */
    private static JSONArray inLanguage(JSONArray list, String lang) throws JSONException {
        String language = lang == null ? "" : lang.split("-")[0];
        for (int i = 0; i < list.length(); i++) {
            JSONObject node = list.getJSONObject(i);
            node.put("name", node.getJSONObject("nameI18n").optString(language, node.getString("name")));
            node.put("region", node.getJSONObject("regionI18n").optString(language, node.getString("region")));
        }
        return list;
    }

    /**
     * The newest client release (stubs/server/releases.json) for the query's platform, channel and architecture whose
     * build is above the query's, else JSON null.
     */
    private static Object release(Map<String, String> query) throws Exception {
        JSONArray releases = new JSONArray(new String(Files.readAllBytes(dataFile("releases.json")), StandardCharsets.UTF_8));
        long build = Long.parseLong(query.getOrDefault("build", "0"));
        Object newest = JSONObject.NULL;
        for (int i = 0; i < releases.length(); i++) {
            JSONObject release = releases.getJSONObject(i);
            if (release.getString("platform").equals(query.get("platform")) && release.getString("channel").equals(query.get("channel"))
                    && release.getString("architecture").equals(query.get("architecture")) && release.getLong("build") > build
                    && (newest == JSONObject.NULL || release.getLong("build") > ((JSONObject) newest).getLong("build"))) {
                newest = release;
            }
        }
        return newest;
    }

    private JSONObject node(String id) throws JSONException {
        JSONArray list = nodesFor();
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("id").equals(id)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject timeProof(String nonce) throws Exception {
        if (nonce == null) {
            throw new IllegalArgumentException("nonce");
        }
        long now = System.currentTimeMillis();
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(timeKey.getPrivate());
        signer.update(("dualpath-time-v1:" + now + ":" + nonce).getBytes(StandardCharsets.UTF_8));
        byte[] signature = signer.sign();
        if (corruptTimeProofs) {
            signature[signature.length - 1] ^= 1;
        }
        return new JSONObject().put("unixMillis", now).put("nonce", nonce).put("signature", Base64.getEncoder().encodeToString(signature));
    }

    private String newChallenge(String publicKey) {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        challenges.put(challenge, publicKey);
        return challenge;
    }

    private static byte[] sha256(String text) {
        try {
            return java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean verify(String publicKey, String message, String signature) {
        try {
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(message.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.getDecoder().decode(signature));
        } catch (Exception e) {
            return false;
        }
    }

    private String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder builder = new StringBuilder();
        for (byte b : value) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    private static Object[] ok(JSONObject answer) {
        return new Object[]{200, answer};
    }

    private static Object[] status(int status) {
        return new Object[]{status, new JSONObject()};
    }

    private static Object[] error(int status, String code) throws JSONException {
        return new Object[]{status, new JSONObject().put("error", code)};
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
