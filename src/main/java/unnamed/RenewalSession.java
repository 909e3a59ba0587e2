/*
 * Tracks one gateway renewal lease. The constructor copies and validates a session JSON, then
 * derives its expiry and first request time. buildRequest produces prefixed request bytes on a
 * schedule, and onAdmissionResult brings retries forward after a rejection. recordEvent is
 * unsynchronized and is called from the synchronized methods here; it keeps the last 8 events,
 * which toDiagnostics reports.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class RenewalSession {
    public static final byte[] PREFIX = "dp-renew-v1:".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    public int retryCount;
    public long eventCount;
    public JSONObject pendingRequest;
    public long requestedAt;
    public boolean closed;
    public final java.util.ArrayDeque events = new java.util.ArrayDeque();
    public JSONObject session;
    public long expiresAt;
    public long nextRequestAt;

    public final synchronized void onAdmissionResult(long udpNow, boolean accepted) {
        if (this.closed || this.pendingRequest == null) return;
        // Retries only after a rejection, at most 3 times, and only before expiry. The delay is
        // half the remaining time, clamped to between 1 and 1000 ms: 600 ms left gives a retry 300
        // ms later, while 5000 ms left gives one 1000 ms later.
        if (!accepted && this.retryCount < 3 && udpNow < this.expiresAt) {
            this.retryCount++;
            long retry = (this.expiresAt - udpNow) / 2;
            if (retry < 1) retry = 1;
            this.nextRequestAt = udpNow + Math.min(1000L, retry);
        }
        recordEvent(udpNow, accepted ? "admitted" : "admission_rejected");
    }

    public final byte[] buildRequest(long now) throws JSONException, RenewalException {
        synchronized (this) {
            // A closed session logs "cancelled" and an elapsed one logs "expired"; the exception
            // flag is true only for expiry.
            if (this.closed || now >= this.expiresAt) {
                recordEvent(now, this.closed ? "cancelled" : "expired");
                throw new RenewalException(!this.closed);
            }
            // Returns null before the scheduled time, so callers must treat null as nothing to
            // send yet.
            if (now < this.nextRequestAt) return null;
            if (this.pendingRequest == null) {
                // A new request is a deep copy of the session with the sequence incremented, the
                // challenge echoed as nonce, and the server-issued fields removed; for example,
                // sequence 4 becomes 5. retryCount resets only here, not on resends.
                JSONObject candidate = new JSONObject(this.session.toString());
                candidate.put("sequence", candidate.getLong("sequence") + 1);
                candidate.put("nonce", candidate.getString("challenge"));
                Iterator<String> fields = java.util.Arrays.asList(new String[]{"challenge", "issuedAt", "validUntil",
                        "node", "instance"}).iterator();
                while (fields.hasNext()) {
                    candidate.remove(fields.next());
                }
                this.pendingRequest = candidate;
                this.requestedAt = now;
                this.retryCount = 0;
            }
            recordEvent(now, "request");
            // Every send, resends included, schedules the next attempt 5 seconds out;
            // onAdmissionResult may bring it closer.
            this.nextRequestAt = now + 5000;
            String pendingRequest = this.pendingRequest.toString();
            pendingRequest.getClass();
            byte[] pendingBytes = pendingRequest.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            pendingBytes.getClass();
            // The JSON body is capped at 1000 UTF-8 bytes before the prefix is added. By the time
            // a larger body throws, the request event and the new schedule are already recorded.
            if (pendingBytes.length > 1000) {
                throw new RenewalException(false);
            }
            byte[] dpRequest = java.util.Arrays.copyOf(PREFIX, PREFIX.length + pendingBytes.length);
            System.arraycopy(pendingBytes, 0, dpRequest, PREFIX.length, pendingBytes.length);
            return dpRequest;
        }
    }

    public final void recordEvent(long udpNow, String event) {
        java.util.ArrayDeque eventQueue = this.events;
        if (eventQueue.size() == 8) eventQueue.removeFirst();
        JSONObject pendingRequest = this.pendingRequest == null ? this.session : this.pendingRequest;
        // Each entry is event:sequence:time:remaining, using the pending request's sequence if
        // there is one and the session's otherwise. The oldest entry is dropped once 8 are held.
        eventQueue.addLast(event + ':' + pendingRequest.optLong("sequence") + ':' + udpNow + ':' + (this.expiresAt - udpNow));
        this.eventCount++;
    }

    public final synchronized void recordPendingEvent(String event, long udpNow, Long sequence) {
        if (this.closed) return;
        JSONObject pendingRequest = this.pendingRequest;
        if (pendingRequest == null) return;
        long longValue = sequence;
        // Only events for the current pending request's sequence are logged; other sequences are
        // ignored.
        if (pendingRequest.optLong("sequence") == longValue) {
            recordEvent(udpNow, event);
        }
    }

    public final synchronized Map toDiagnostics(long now) {
        return MapUtils.mapOf(new KeyValue[]{new KeyValue("gatewayRenewalRemainingMs", String.valueOf(this.expiresAt - now)), new KeyValue("gatewayRenewalSequence", String.valueOf(this.session.optLong("sequence"))), new KeyValue("gatewayRenewalPendingSequence", String.valueOf(this.pendingRequest == null ? -1L : this.pendingRequest.optLong("sequence"))), new KeyValue("gatewayRenewalClosed", String.valueOf(this.closed)), new KeyValue("gatewayRenewalEventCount", String.valueOf(this.eventCount)), new KeyValue("gatewayRenewalEvents", String.join("|", (Iterable<String>) this.events))});
    }

    public static void validateSession(JSONObject session) {
        try {
            // Requires protocol gateway-renewal-v1, a 32-hex session and challenge, and a 64-hex
            // attemptId. epoch, generation and issuedAt must be positive, and authEpoch and
            // sequence non-negative. The validity window must be between 1 and 60000 ms inclusive.
            if (!"gateway-renewal-v1".equals(session.optString("protocol")) || !Pattern.compile("[0-9a-f]{32}").matcher(session.optString("session")).matches() || !Pattern.compile("[0-9a-f]{64}").matcher(session.optString("attemptId")).matches() || session.optLong("epoch") <= 0 || session.optLong("generation") <= 0 || session.optLong("authEpoch", -1L) < 0 || session.optLong("sequence", -1L) < 0 || !Pattern.compile("[0-9a-f]{32}").matcher(session.optString("challenge")).matches() || session.optLong("issuedAt") <= 0 || !(1 <= session.optLong("validUntil") - session.optLong("issuedAt") && session.optLong("validUntil") - session.optLong("issuedAt") < 60001)) {
                throw new RenewalException(false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RenewalSession(JSONObject session, JSONObject attested, String sessionId,
                          long epochOffset, long startedAt) {
        try {
            this.session = new JSONObject(session.toString());
            // Expiry is epochOffset plus the window length: issuedAt 1000, validUntil 21000 and
            // epochOffset 500 give expiresAt 20500.
            this.expiresAt = (session.getLong("validUntil") + epochOffset) - session.getLong("issuedAt");
            // The first request is due after half the window, capped at 30 seconds, counted from
            // startedAt; a 20000 ms window with startedAt 100 gives 10100.
            this.nextRequestAt = Math.min(30000L, (session.getLong("validUntil") - session.getLong("issuedAt")) / 2)
                    + startedAt;
            // Fields are read before validation, so a missing field fails above with a
            // JSONException rather than a RenewalException.
            validateSession(this.session);
            if (!Equality.areEqual(session.getString("session"), sessionId)
                    || !Equality.areEqual(session.getString("attemptId"), attested.getString("attemptId"))
                    || session.getLong("epoch") != attested.getLong("epoch")
                    || session.getLong("generation") != attested.getLong("generation")) {
                throw new RenewalException(false);
            }
            // A window that has already expired fails with flag true, the same flag buildRequest
            // uses for expiry.
            if (startedAt >= (this.expiresAt)) throw new RenewalException(true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
