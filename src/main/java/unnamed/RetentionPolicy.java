/*
 * Trims a chronological list of lifecycle records to the service instances seen last and
 * serializes the survivors. A backward pass collects up to maxInstances distinct instance ids,
 * newest first. A forward pass then copies every record of those instances in their original
 * order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Which lifecycle records a saved log (a JSON array under key) keeps: those of the newest
 * maxInstances service instances, oldest first, in the form QrCodeBuilder.loadHistory reads.
 */
public final class RetentionPolicy {
    public final String key;
    public final int maxInstances;

    public RetentionPolicy(String key, int maxInstances) {
        this.key = key;
        this.maxInstances = maxInstances;
    }

    /**
     * If maxInstances is 0 or less, nothing is kept and an empty array is returned; an empty list
     * also gives an empty array.
     */
    public final JSONArray prune(List records) {
        LinkedHashSet kept = new LinkedHashSet();
        // Duplicates do not grow the set, so the walk continues until that many distinct instances
        // are seen or the list runs out. Example: instances A,A,B,C,C with maxInstances 2 keep
        // {C,B} and drop both A records.
        for (int i = records.size() - 1; i >= 0 && kept.size() < maxInstances; i--) {
            kept.add(((LifecycleRecord) records.get(i)).instance);
        }
        JSONArray result = new JSONArray();
        for (Object item : records) {
            LifecycleRecord record = (LifecycleRecord) item;
            if (kept.contains(record.instance)) {
                try {
                    result.put(record.toJson());
                } catch (JSONException e) {
                    // names and numbers always go into JSON
                    throw new IllegalStateException(e);
                }
            }
        }
        return result;
    }
}
