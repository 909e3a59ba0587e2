/*
 * Helpers for a multi-lane connection that build per-lane tokens, parse lane configuration,
 * serialize sessions and check child-session JSON, derive the lane endpoint URL, and pick a lane
 * for each IP packet by hashing its flow. Bad input is reported through
 * Failures.requirementFailed, and JSONExceptions are rethrown unchecked. selectLane reads every
 * header field through readUnsignedShort. The token and maxLanes that parseLaneConfig puts in a
 * LaneConfig are later read by toJson and validateLaneResponse through a LaneSession.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LaneProtocol {
    public static final byte[] readyTag;

    static {
        byte[] bytes = "dp-lane-ready-v1".getBytes(TextCharsets.wireCharset);
        bytes.getClass();
        readyTag = bytes;
    }

    // Session id bytes followed by the lane index in the last byte.
    public static final byte[] buildToken(String sessionId, int laneIndex) {
        // Lane index must be 1 to 4 and the session id at most 15 bytes, so it fits ahead of the
        // index byte in the 16-byte token; otherwise requirementFailed is called and null
        // returned.
        if (1 <= laneIndex && laneIndex < 5) {
            byte[] out = new byte[16];

            byte[] bytes = sessionId.getBytes(TextCharsets.wireCharset);
            bytes.getClass();
            if (!(bytes.length <= 15)) {
                Failures.requirementFailed("Failed requirement.");
                return null;
            }

            ByteEncoding.copyBytes(bytes, out, 0, 0, 0, 14);
            // Byte 15 holds the lane index, so lane 3 ends the token with 0x03.
            out[15] = (byte) laneIndex;
            return out;
        }
        Failures.requirementFailed("Failed requirement.");
        return null;
    }

    /**
     * Returns a lane in 0..maxLanes-1 for a TCP or UDP packet by hashing its addresses and ports;
     * anything it cannot parse also goes to lane 0, so lane 0 doubles as the fallback.
     */
    public static final int selectLane(byte[] packet, boolean outbound, byte[] key, int maxLanes) {
        int offset, len, protocol, sourceAddressIndex, destinationAddressIndex, addressLength;
        long hashSeed = -3750763034362895579L;
        packet.getClass();
        key.getClass();
        // Rejects lane counts outside 2..4, keys not exactly 16 bytes, and packets shorter than 20
        // or longer than 1280 bytes.
        if (!(2 <= maxLanes && maxLanes < 5) || key.length != 16 || !(20 <= packet.length && packet.length < 1281))
            return 0;

        int versionAndIhl = packet[0] & 0xff;
        int ipVersion = versionAndIhl >>> 4; // 4 = IPv4, 6 = IPv6
        if (ipVersion == 4) {
            offset = (versionAndIhl & 0x0f) * 4;
            // Accepts only unfragmented IPv4 whose total-length field equals the buffer length;
            // the masks on bytes 6 and 7 require the more-fragments bit and the fragment offset to
            // be zero, because later fragments carry no ports. An IHL of 5 gives a 20-byte header.
            if (offset >= 20 && offset + 8 <= packet.length && readUnsignedShort(2, packet) == packet.length && (packet[6] & 63) == 0 && (packet[7] & 255) == 0) {
                protocol = packet[9] & 255;
                int sourceIPv4Index = 12;
                sourceAddressIndex = sourceIPv4Index;
                destinationAddressIndex = 16;
                addressLength = 4;
            } else
                return 0;
        } else {
            if (ipVersion != 6 || packet.length < 48)
                return 0;
            else {
                // IPv6 is read with its fixed 40-byte header only, and the next-header byte is
                // taken as the transport protocol, so packets with extension headers fail the
                // TCP/UDP check below.
                offset = 40;
                len = readUnsignedShort(4, packet);
                // Payload length excludes the 40-byte header, so a 60-byte packet needs the field
                // to read 20.
                if (len + 40 != packet.length)
                    return 0;
                protocol = packet[6] & 255;
                sourceAddressIndex = 8;
                destinationAddressIndex = 24;
                addressLength = 16;
            }
        }
        // 6 is TCP and 17 is UDP; every other protocol stays on lane 0.
        if (protocol != 6 && protocol != 17)
            return 0;
        if (protocol == 6) {
            if (offset + 20 > packet.length)
                return 0;

            // The TCP data offset is the high nibble of byte 12, counted in 32-bit words; a byte
            // of 0x50 gives 20.
            len = ((packet[offset + 12] & 255) >>> 4) * 4;
            if (len < 20 || len + offset > packet.length)
                return 0;

        } else {
            // The UDP length covers header plus payload and must match the rest of the buffer
            // exactly.
            len = readUnsignedShort(offset + 4, packet);
            if (len != packet.length - offset)
                return 0;
        }
        // DNS traffic (port 53) always stays on lane 0
        if ((readUnsignedShort(offset, packet) == 53) || (readUnsignedShort(offset + 2, packet) == 53))
            return 0;

        byte[] keyBytes = key;
        int i = 0;

        // Each key byte is XORed into the 64-bit value, which is then multiplied by the FNV prime,
        // so different keys spread the same flows differently.
        for (int keyLength = key.length; i < keyLength; hashSeed = ((long) (keyBytes[i++] & 255) ^ hashSeed) * 1099511628211L)
            ;

        hashSeed = (hashSeed ^ (long) ipVersion) * 1099511628211L;
        hashSeed = (hashSeed ^ (long) protocol) * 1099511628211L;
        // Outbound packets hash source before destination and inbound ones destination before
        // source, so both directions of a flow hash in one order: outbound A:p to B:q and the
        // inbound reply B:q to A:p both hash A, B, p, q and land on the same lane.
        int firstAddressIndex = outbound ? sourceAddressIndex : destinationAddressIndex;
        int secondAddressIndex = outbound ? destinationAddressIndex : sourceAddressIndex;
        int j = 0;

        for (; j < addressLength; ++j) {
            hashSeed = ((long) (packet[firstAddressIndex + j] & 255) ^ hashSeed) * 1099511628211L;
        }

        j = 0;
        for (; j < addressLength; ++j) {
            hashSeed = ((long) (packet[secondAddressIndex + j] & 255) ^ hashSeed) * 1099511628211L;
        }

        int firstPortIndex = outbound ? offset : offset + 2;
        int secondPortIndex = outbound ? offset + 2 : offset;
        hashSeed = ((long) (packet[firstPortIndex] & 255) ^ hashSeed) * 1099511628211L;
        hashSeed = ((long) (packet[firstPortIndex + 1] & 255) ^ hashSeed) * 1099511628211L;
        hashSeed = ((long) (packet[secondPortIndex] & 255) ^ hashSeed) * 1099511628211L;
        hashSeed = ((long) (packet[secondPortIndex + 1] & 255) ^ hashSeed) * 1099511628211L;
        // The unsigned remainder keeps the result in 0..maxLanes-1 even when the 64-bit hash is
        // negative.
        return (int) Long.remainderUnsigned(hashSeed, (long) maxLanes);
    }

    /**
     * Reads two bytes big-endian, so 0x01 and 0xBB give 443; the caller must keep index+1 within
     * the array.
     */
    public static final int readUnsignedShort(int index, byte[] value) {
        int high = (value[index] & 255) << 8;
        return high | value[index + 1] & 255;
    }

    /**
     * Builds a LaneConfig only when enabled is true, version is 1, max_lanes is 2..4 and the token
     * matches the compiled pattern; otherwise requirementFailed is called and null returned. A
     * missing required key raises a JSONException that is rethrown unchecked.
     */
    public static final LaneConfig parseLaneConfig(JSONObject json, boolean enabled) {
        try {
            if (enabled && json.getInt("version") == 1) {
                int maxLanes = json.getInt("max_lanes");
                String token = json.getString("token");
                if (2 <= maxLanes && maxLanes < 5) {
                    token.getClass();
                    Pattern compile = Pattern.compile("");
                    compile.getClass();
                    Matcher matcher = compile.matcher(token);
                    if (matcher.matches()) {
                        boolean lateJoin;
                        // optString yields an empty string for an absent key, so each feature is
                        // on only when its exact value is present.
                        boolean flowRouting = ObjectUtils.areEqual(json.optString("flow_routing"), "flow-load-v1");
                        if (flowRouting && ObjectUtils.areEqual(json.optString("late_join"), "flow-late-v1"))
                            lateJoin = true;
                        else
                            lateJoin = false;
                        // Features form a chain: late join needs flow routing, lane recovery needs
                        // late join, and flow retirement needs lane recovery, while late retry
                        // stands alone. The enabled parameter is reused here to hold the
                        // lane-recovery flag.
                        if (lateJoin && ObjectUtils.areEqual(json.optString("lane_recovery"), "lane-replace-v1"))
                            enabled = true;
                        else
                            enabled = false;

                        return new LaneConfig(maxLanes, token, flowRouting, lateJoin, enabled, enabled && (ObjectUtils.areEqual(json.optString("flow_retirement"), "flow-retire-v2")), ObjectUtils.areEqual(json.optString("late_retry"), "attach-retry-v1"));
                    }
                }
                Failures.requirementFailed("Failed requirement.");
                return null;
            } else {
                Failures.requirementFailed("Failed requirement.");
                return null;
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Generation, probe epoch and the QUIC fields are written only when positive, so zero means
     * absent; the pool session is written only when non-null.
     */
    public static final JSONObject toJson(LaneSession session) {
        try {
            session.getClass();
            JSONObject json = (new JSONObject()).put("version", 1).put("primary_session", session.primarySession).put("token", session.config.token).put("index", session.index);
            if (session.generation > 0L) {
                json.put("generation", session.generation);
            }

            if (session.quicProbeEpoch > 0L) {
                json.put("quic_probe_epoch", session.quicProbeEpoch);
            }

            if (session.quicStreams > 0) {
                json.put("quic_streams", session.quicStreams).put("quic_stream", session.quicStream);
                String poolSession = session.quicPoolSession;
                if (poolSession != null) {
                    json.put("quic_pool_session", poolSession);
                }

                if (session.quicFlowRouting) {
                    json.put("quic_flow_routing", "quic-child-load-v1");
                }
            }
            return json;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * The primary and every lane session id must match the compiled pattern; the first mismatch
     * calls requirementFailed and stops the check.
     */
    public static final void validateSessionIds(String primarySession, ArrayList sessionIds) {
        Pattern compile = Pattern.compile("");
        compile.getClass();
        boolean primaryMatches = compile.matcher(primarySession).matches();
        if (!primaryMatches) {
            Failures.requirementFailed("Failed requirement.");
        } else {
            if (!sessionIds.isEmpty()) {
                for (Object element : sessionIds) {
                    String sessionId = (String) element;
                    compile = Pattern.compile("");
                    compile.getClass();
                    sessionId.getClass();
                    if (!compile.matcher(sessionId).matches()) {
                        Failures.requirementFailed("Failed requirement.");
                        return;
                    }
                }
            }

            // The primary session and all lane sessions must be distinct
            boolean allDistinct;
            // Adding the primary and de-duplicating must lose nothing: for lanes [a, b] with
            // primary a, the distinct list has 2 entries, not 3.
            if (CollectionUtils.toDistinctList(CollectionUtils.plusElement(sessionIds, primarySession)).size() == sessionIds.size() + 1) {
                allDistinct = true;
            } else {
                allDistinct = false;
            }
            if (!allDistinct) {
                Failures.requirementFailed("Failed requirement.");
            }
        }
    }

    /**
     * Rebuilds the URL with only its path changed, keeping scheme, user info, host, port, query
     * and fragment; a malformed URL raises URISyntaxException.
     */
    public static final String appendLanePath(String webSocketUrl) throws URISyntaxException {
        URI uri = new URI(webSocketUrl);
        URI laneUri = new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost(), uri.getPort(), lanePath(uri.getPath()), uri.getQuery(), uri.getFragment());
        String uriString = laneUri.toString();
        uriString.getClass();
        return uriString;
    }

    // The lane endpoint sits under the connection path: "/ws" gives "/ws/lane", "/" gives "/lane".
    public static final String lanePath(String path) {
        if (path == null || path.isEmpty()) {
            return "/lane";
        }
        return path.endsWith("/") ? path + "lane" : path + "/lane";
    }

    public static final void validateLaneResponse(LaneSession session, JSONObject child, boolean enabled) {
        try {
            session.getClass();
            int quicStreams = session.quicStreams;
            long generation = session.generation;
            String primarySession = session.primarySession;
            String sessionId = child.getString("session");
            sessionId.getClass();
            Pattern compile = Pattern.compile("");
            compile.getClass();
            // The child id must match the pattern and differ from the primary, and version,
            // primary session, index and max_lanes must echo the session.
            if (!compile.matcher(sessionId).matches() || !enabled || child.getInt("version") != 1 || !ObjectUtils.areEqual(child.getString("primary_session"), primarySession) || child.getInt("index") != session.index || child.getInt("max_lanes") != session.config.maxLanes || sessionId.equals(primarySession)) {
                Failures.requirementFailed("Failed requirement.");
                return;
            }
            // A positive generation must be echoed exactly; when the session has no generation,
            // the child must not send one.
            if (generation > 0L) {
                if (child.optLong("generation") != generation) {
                    Failures.requirementFailed("Failed requirement.");
                    return;
                }
            } else if (child.has("generation")) {
                Failures.requirementFailed("Failed requirement.");
                return;
            }
            if (quicStreams > 0) {
                if (child.getInt("quic_streams") == quicStreams && child.optInt("quic_stream") == session.quicStream) {
                    String childPool = child.optString("quic_pool_session");
                    String expectedPool = session.quicPoolSession;
                    // Without a known pool session, the child is expected to name itself as the
                    // pool.
                    if (expectedPool == null) {
                        expectedPool = sessionId;
                    }

                    // When flow routing is off, the child must send quic_flow_routing empty or
                    // leave it out, since optString gives an empty string for a missing key.
                    if (ObjectUtils.areEqual(childPool, expectedPool) && ObjectUtils.areEqual(child.optString("quic_flow_routing"), session.quicFlowRouting ? "quic-child-load-v1" : "")) {
                        return;
                    }
                }

                Failures.requirementFailed("Failed requirement.");
            } else {
                // Without QUIC streams, any QUIC field in the reply is rejected.
                if (child.has("quic_streams") || child.has("quic_pool_session") || child.has("quic_flow_routing")) {
                    Failures.requirementFailed("Failed requirement.");
                }
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so no throws clause is needed; the
        // method never returns, and its return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
