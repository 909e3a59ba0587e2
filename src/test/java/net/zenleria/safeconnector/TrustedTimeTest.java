/*
 * Checks that a time proof failing its signature check stops the connect. Proofs are corrupted at
 * the control server and the time anchor is made stale by real waiting. The connect is then
 * expected to end disconnected, with trusted_time_invalid_proof in the error, in the user message
 * and in the diagnostics.
 */
package net.zenleria.safeconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

/** Trusted time on the VPN path: the setup fetches a signed time proof once its anchor is no longer trusted. */
public class TrustedTimeTest extends HostChannelTest {
    @Test
    public void aTimeProofWithABadSignatureEndsTheConnectInTrustedTimeInvalidProof() throws Exception {
        VpnJobsTest.activate(this);
        standIns.control.corruptTimeProofs(true);
        // The wall clock runs on while the device's monotonic clock stands still (no call moves it): once the two
        // disagree by 15 s the app no longer trusts its time anchor, and the tunnel's setup fetches a new proof.
        Thread.sleep(15_100);
        // The log size before the connect, so that only the requests this connect made are
        // searched.
        int seen = standIns.control.log().size();
        VpnJobsTest.connect(this);
        await(() -> "disconnected".equals(DualPathVpnService.status) && !DualPathVpnService.lastError.isEmpty());
        assertEquals("trusted_time_invalid_proof", DualPathVpnService.lastError);
        // The proof was fetched and answered with 200, so the failure comes from checking the
        // proof, not from the request.
        assertTrue(standIns.control.log().subList(seen, standIns.control.log().size()).contains("GET /v1/time 200"));
        assertEquals("Secure time verification failed. Please try again or contact support.", call("connectionError", null).value);
        JSONObject diagnostics = diagnostics();
        assertEquals("trusted_time", diagnostics.getString("stage"));
        assertEquals("trusted_time_invalid_proof", diagnostics.getString("reason"));
        // The connection entry fails in the trusted_time stage: the failed proof never let it reach trusted_time_ready.
        JSONObject entry = lastOutcome(diagnostics);
        assertEquals("trusted_time", entry.getString("stage"));
        assertEquals("failed", entry.getString("outcome"));
    }
}
