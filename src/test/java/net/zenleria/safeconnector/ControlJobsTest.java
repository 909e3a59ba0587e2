/*
 * Runs each control-server job through call or send as the Dart side would, then checks the
 * reply's value, code, details or message against the server's request log and state. Tests take a
 * mark from standIns.control.log().size() before the calls under test, so logSince shows only the
 * requests those calls made. device() matches the server's device record to the app's identity by
 * hashing its public key. Events the jobs push to Dart are read back from dart.events.
 */
package net.zenleria.safeconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import standin.ControlServer;
import standin.DartConsole;

/** The control-server jobs, each run through the host channel as the Dart side calls it. */
public class ControlJobsTest extends HostChannelTest {
    /**
     * Builds an insertion-ordered map from alternating keys and values: map("a", 1, "b", 2) gives
     * {a=1, b=2}. Keys must be Strings, and an odd count throws ArrayIndexOutOfBoundsException on
     * the missing value.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The server's requests since mark (a log size). */
    private List<String> logSince(int mark) {
        // The result is a subList view from mark to the current end; with mark 4 and a log of 7
        // entries it holds entries 4 to 6.
        List<String> log = standIns.control.log();
        return log.subList(mark, log.size());
    }

    private ControlServer.Device device() {
        // The identityID is compared against each device's key hash, so a device is found only if
        // the app's identity is that hash.
        String identity = (String) ((Map) call("deviceIdentity", null).value).get("identityID");
        for (ControlServer.Device device : standIns.control.devices()) {
            // Decodes the Base64 key, hashes it with SHA-256 and formats it as 64 lowercase hex
            // digits; signum 1 keeps the BigInteger non-negative and %064x restores leading zeros.
            String hex = String.format("%064x", new java.math.BigInteger(1, sha256(java.util.Base64.getDecoder().decode(device.publicKey))));
            if (hex.equals(identity)) {
                return device;
            }
        }
        throw new AssertionError("no device " + identity);
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            // Every Java platform must provide SHA-256, so the catch is not expected to run.
            return java.security.MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void prepareDeviceRegistersMigratesAndCanBeCancelled() throws Exception {
        // Taking the mark first makes the log check below see only this preparation's requests.
        int mark = standIns.control.log().size();
        Map prepared = (Map) call("prepareDevice", map("requestId", "p1")).value;
        assertEquals(Boolean.TRUE, prepared.get("registered"));
        assertEquals("fra-1", prepared.get("nodeId"));
        assertEquals("Europe", prepared.get("nodeRegion"));
        assertEquals("connection-lease-v1", prepared.get("connectionProtocol"));
        assertEquals(Boolean.FALSE, prepared.get("connectionMigrationPending"));
        List<String> log = logSince(mark);
        // contains checks that both requests succeeded, not in which order.
        assertTrue(log.toString(), log.contains("POST /v1/register 200") && log.contains("POST /v1/connection/migrate 200"));
        // deviceID is the number the server gave at registration; deviceIdentity keeps the key's identity.
        Map identity = (Map) call("deviceIdentity", null).value;
        assertEquals(Boolean.FALSE, identity.get("recoveryRequired"));
        assertEquals(device().deviceNumber, call("deviceID", null).value);
        // The two ids differ, so a job that returned the identity as deviceID would fail here.
        assertNotEquals(identity.get("identityID"), call("deviceID", null).value);
        assertEquals(Collections.singletonMap("completed", true), call("connectionMigrationStatus", null).value);

        // A preparation cancelled by its request id ends as request_cancelled.
        DartConsole.Reply[] box = send("prepareDevice", map("requestId", "p2"));
        assertNull(call("cancelDevicePreparation", map("requestId", "p2")).value);
        // Each call moves the device's clock on while the preparation winds down.
        await(() -> call("status", null) != null && box[0] != null);
        // The reply code, not an exception, tells the Dart side that the preparation was
        // cancelled.
        assertEquals("request_cancelled", box[0].code);
    }

    @Test
    public void subscriptionStatusReportsAccessWaitsOutA429AndClaimingATrialIsRefused() {
        // A plain status check hands a 429 on with its Retry-After.
        standIns.control.failNext("/v1/access", 429, 2);
        DartConsole.Reply limited = call("subscriptionStatus", null);
        assertTrue(limited.toString(), limited.isError());
        assertEquals(map("status", 429, "retryAfter", 2), limited.details);
        assertTrue(limited.message, limited.message.contains("2 seconds"));

        // A connection check waits it out, reporting its progress, and finds access inactive.
        standIns.control.failNext("/v1/access", 429, 1);
        // With forConnection set, the job retries instead of returning the 429 and reports
        // progress under requestId s1.
        Map status = (Map) call("subscriptionStatus", map("forConnection", true, "requestId", "s1")).value;
        assertEquals("inactive", status.get("access"));
        List<Object> progress = new ArrayList<>();
        for (Object[] event : dart.events) {
            if (event[0].equals("accessCheckProgress")) {
                Map arguments = (Map) event[1];
                assertEquals("s1", arguments.get("requestId"));
                String step = arguments.get("phase") + "/" + arguments.get("attempt") + "/" + arguments.get("retryInSeconds");
                // The wait reports itself each round (at most a second); a round can end just short of it.
                if (progress.isEmpty() || !progress.get(progress.size() - 1).equals(step)) {
                    progress.add(step);
                }
            }
        }
        // Traced: attempt 1 gets the 429 with Retry-After 1, the job waits 1 second before attempt
        // 2, attempt 2 succeeds and the job finishes, with zeros where no wait applies.
        assertEquals(Arrays.asList("attempting/1/0", "waiting/2/1", "attempting/2/0", "finished/0/0"), progress);

        // Access follows the server; a trial claim gets the designed trial_unavailable.
        standIns.control.setActive(true);
        assertEquals("active", ((Map) call("subscriptionStatus", null).value).get("access"));
        DartConsole.Reply claim = call("claimFreeTrial", null);
        assertEquals("trial_unavailable", claim.code);
        // A refused claim carries the server's 409 in details alongside the code.
        assertEquals(Collections.singletonMap("status", 409), claim.details);
    }

    @Test
    public void nodesAreListedSelectedAndProbedAndA401RefreshesTheTokenOnce() {
        List nodes = (List) call("listNodes", map("lang", "de")).value;
        assertEquals(3, nodes.size());
        Map first = (Map) nodes.get(0);
        assertEquals(new java.util.HashSet<>(Arrays.asList("id", "name", "region", "nameI18n", "regionI18n", "enabled")), first.keySet());
        // lang de selects the German name and region of the first node.
        assertEquals(Arrays.asList("Frankfurt am Main", "Europa"), Arrays.asList(first.get("name"), first.get("region")));

        // A revoked token: the request answers 401, the token is fetched once more, the request repeated.
        standIns.control.revokeTokens();
        int mark = standIns.control.log().size();
        assertEquals(nodes, call("listNodes", map("lang", "de")).value);
        // Exactly one challenge-and-token exchange follows the 401, and the original request is
        // repeated once.
        assertEquals(Arrays.asList("GET /v1/nodes 401", "POST /v1/auth/challenge 200", "POST /v1/auth/token 200", "GET /v1/nodes 200"),
                logSince(mark));

        Map selected = (Map) call("selectNode", map("id", "sgp-1")).value;
        assertEquals(map("nodeId", "sgp-1", "nodeName", "Singapore", "nodeNameI18n", map("zh", "新加坡"), "nodeRegion", "Asia",
                "nodeRegionI18n", map("zh", "亚洲")), selected);
        // An unknown id ends as an error code rather than an empty value.
        assertEquals("node_not_found", call("selectNode", map("id", "nowhere-1")).code);

        Map probe = (Map) call("probeNode", map("id", "fra-1", "requestId", "r1")).value;
        assertEquals(Boolean.TRUE, probe.get("reachable"));
        assertEquals("stable", probe.get("sampleStage"));
        assertEquals(3, ((List) probe.get("samplesMs")).size());
        List<Object> reused = new ArrayList<>();
        for (Object timing : (List) probe.get("requestTimings")) {
            reused.add(((Map) timing).get("reusedConnection"));
        }
        // The first request opens a connection and the three samples after it reuse it, giving 0
        // for the warmup and 1 for each sample.
        assertEquals("the samples go over the warmup's connection", Arrays.asList(0, 1, 1, 1), reused);
        // orElseThrow fails the test if no progress event was sent; the first one carries the
        // preliminary measurement.
        Object[] progress = dart.events.stream().filter(e -> e[0].equals("nodeProbeProgress")).findFirst().orElseThrow();
        assertEquals("r1", ((Map) progress[1]).get("requestId"));
        assertEquals("preliminary", ((Map) ((Map) progress[1]).get("measurement")).get("sampleStage"));
    }

    @Test
    public void setForceWssAllowsOnlyWss() {
        // true is accepted with a null value, and false is refused with the code host.
        assertNull(call("setForceWSS", true).value);
        assertEquals("host", call("setForceWSS", false).code);
    }

    @Test
    public void supportTicketsAreCreatedListedAndReadWithinThePathAndSizeLimits() {
        Map created = (Map) call("supportRequest", map("path", "/v1/support/tickets", "body", map("subject", "Slow", "message", "Hello"))).value;
        String id = (String) ((Map) created.get("ticket")).get("id");
        List tickets = (List) ((Map) call("supportRequest", map("path", "/v1/support/tickets?page=1")).value).get("tickets");
        assertTrue(tickets.toString(), tickets.stream().anyMatch(t -> id.equals(((Map) t).get("id"))));
        Map ticket = (Map) ((Map) call("supportRequest", map("path", "/v1/support/tickets/" + id)).value).get("ticket");
        assertEquals("Hello", ((Map) ((List) ticket.get("messages")).get(0)).get("message"));

        int mark = standIns.control.log().size();
        // A path that differs from the ticket's only in case is refused, as is a body of 750,001
        // characters.
        assertEquals("host", call("supportRequest", map("path", "/v1/support/tickets/" + id.toUpperCase())).code);
        char[] big = new char[750_001];
        Arrays.fill(big, 'a');
        assertEquals("host", call("supportRequest", map("path", "/v1/support/tickets", "body", map("message", new String(big)))).code);
        // The unchanged log shows that both refusals happened before any request reached the
        // server.
        assertEquals("refused before any request", Collections.emptyList(), logSince(mark));
    }

    @Test
    public void fetchClientReleaseAsksForItsPlatformChannelAndArchitectureEach() {
        // The server answers by each query parameter: of its releases (stubs/server/releases.json) only 1.0.48 is for
        // android, website and any architecture with a build above the app's 140.
        Map release = (Map) call("fetchClientRelease", map("platform", "android", "channel", "website", "architecture", "any", "os", "15")).value;
        // The os value is sent along but takes no part in the selection described above.
        assertEquals("1.0.48", release.get("version"));
    }

    @Test
    public void billingSideListsProductsAndRefreshesWithoutGrantingAccess() {
        List products = (List) call("subscriptionProducts", null).value;
        assertEquals(map("id", "monthly", "price", "$9.99", "periodUnit", "month", "periodValue", "1"), products.get(0));
        int mark = standIns.control.log().size();
        assertEquals("Access refreshed.", call("restorePurchases", null).value);
        assertEquals("Access refreshed.", call("refreshWebsiteAccess", null).value);
        // Both jobs make the same refresh request, and neither one turns the device active.
        assertEquals(Arrays.asList("POST /v1/stripe/refresh 200", "POST /v1/stripe/refresh 200"), logSince(mark));
        assertFalse(device().active);
    }

    @Test
    public void diagnosticsCarryNodeProbesAndLeaseResponseFailures() throws Exception {
        call("selectNode", map("id", "fra-1"));
        call("probeNode", map("id", "fra-1"));
        // A null third argument gives the 503 no Retry-After.
        standIns.control.failNext("/v1/connection/status", 503, null);
        // The failed lease request comes back as an error whose details hold the status.
        assertEquals(503, ((Map) call("connectionMigrationStatus", null).details).get("status"));
        JSONObject diagnostics = diagnostics();
        assertEquals("fra-1", diagnostics.getJSONObject("nodeProbes").getJSONObject("fra-1").getString("nodeId"));
        JSONArray failures = diagnostics.getJSONArray("leaseResponseFailures");
        JSONObject last = failures.getJSONObject(failures.length() - 1);
        // The 503 is the newest entry in leaseResponseFailures, so the last element is checked.
        assertEquals(last.toString(), 503, last.getInt("status"));
    }
}
