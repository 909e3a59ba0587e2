package unnamed;

import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Which stored diagnostic entries (a JSON array under key) are kept: those of the newest
 * maxBoots boots, an entry's boot being its "bootTime" (entries without one count as the current
 * boot's).
 */
public final class RetentionPolicy {
    public final String key;
    public final int maxBoots;

    public RetentionPolicy(String key, int maxBoots) {
        this.key = key;
        this.maxBoots = maxBoots;
    }

    public final JSONArray prune(String stored, long currentBoot) {
        JSONArray entries;
        try {
            entries = new JSONArray(stored == null ? "[]" : stored);
        } catch (Exception e) {
            entries = new JSONArray();
        }
        LinkedHashSet boots = new LinkedHashSet();
        for (int i = entries.length() - 1; i >= 0; i--) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry != null) {
                boots.add(entry.optLong("bootTime", currentBoot));
            }
        }
        boots.add(currentBoot);
        LinkedHashSet kept = new LinkedHashSet();
        for (Object boot : boots) {
            if (kept.size() < maxBoots) {
                kept.add(boot);
            }
        }
        JSONArray result = new JSONArray();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry != null && kept.contains(entry.optLong("bootTime", currentBoot))) {
                result.put(entry);
            }
        }
        return result;
    }
}
