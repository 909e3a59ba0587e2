package unnamed;

import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One connection attempt's timeline: its id, the stages reached with their elapsed milliseconds
 * since the start, and how it ended.
 */
public final class DiagnosticsSession {
    // A session keeps at most this many stages; later ones only count as dropped.
    static final int MAX_STAGES = 64;

    public final long id;
    public final long startedAtMs = SystemClock.elapsedRealtime();
    public final JSONArray stages = new JSONArray();
    public int dropped;
    public boolean finished;
    public String outcome;

    public DiagnosticsSession(long id) {
        this.id = id;
    }

    public void add(String stage, Throwable error) throws JSONException {
        if (stages.length() >= MAX_STAGES) {
            dropped++;
            return;
        }
        JSONObject entry = new JSONObject().put("stage", stage)
                .put("elapsedMs", SystemClock.elapsedRealtime() - startedAtMs);
        if (error != null) {
            entry.put("error", error.getClass().getName());
            if (error instanceof HttpException) {
                entry.put("http", ((HttpException) error).status);
            }
        }
        stages.put(entry);
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("stages", new JSONArray(stages.toString()))
                .put("dropped", dropped).put("finished", finished).put("outcome", outcome != null ? outcome : JSONObject.NULL);
    }
}
