/*
 * Appends one JSON sample object per call to a JSONArray it shares with its creator; marker is
 * only held, for callers to read.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Records the timing of each probe request: when it went out (on the marker) and, as one entry
 * of timings, how long its response took and whether it reused a connection.
 */
public final class TimingCollector {
    public final ElapsedMarker marker;
    public final JSONArray timings;

    public TimingCollector(ElapsedMarker marker, JSONArray timings) {
        this.marker = marker;
        this.timings = timings;
    }

    /**
     * synchronized because JSONArray does no locking of its own and several responses may record
     * at once; responseMs is stored as given.
     */
    public final synchronized void record(long responseMs, boolean reusedConnection) {
        try {
            // reusedConnection is stored as 1 or 0 rather than as a JSON boolean.
            timings.put(new JSONObject().put("phase", "sample").put("responseMs", responseMs).put("reusedConnection", reusedConnection ? 1 : 0));
        } catch (org.json.JSONException e) {
            // The names here are fixed non-null strings and the values are longs and ints, so this
            // exception is not expected; it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
