/*
 * Collects unrelated static helpers. Bypass settings from the Dart side pass through
 * parseBypassRules, which validates them; saveBypassRules then writes them as JSON to shared
 * preferences, and loadBypassRules reads them back. Loading expects the layout that saving writes
 * and falls back to empty, disabled rules for anything else. The rest covers a handler registry, a
 * shared lock, composition local reads, padding modifiers and text toolbar keys.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The saved bypass rules (preferences "bypass", key "rules"): read from the Dart side's map,
 * validated by BypassRules.withRules, saved as JSON and loaded back; handlers registered by key;
 * the snapshot lock; padding modifiers and the text toolbar's action keys.
 */
public final class SnapshotErrors {
    // Handlers registered by key (ConnectionDefaults registers the default handler under 3).
    public static final java.util.concurrent.ConcurrentHashMap<Integer, HandlerBase> handlers = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * Every rejection uses this one message, so the caller sees the same text whichever part
     * failed.
     */
    static final String INVALID = "Invalid bypass rules. Use up to 32 IP addresses or subnets; tunnel, DNS and special addresses cannot be excluded.";

    /**
     * {enabled, chinaMainland, rules: [{prefix, enabled}]}; a missing flag is false. Anything
     * else, or rules BypassRules rejects, throws IllegalArgumentException.
     */
    public static BypassRules parseBypassRules(Map settings) {
        // A missing rules entry is allowed, but one that is present must be a List.
        if (settings == null || !(settings.get("rules") instanceof List || settings.get("rules") == null)) {
            throw new IllegalArgumentException(INVALID);
        }
        // Missing rules become an empty list instead of an error.
        List raw = settings.get("rules") == null ? Collections.emptyList() : (List) settings.get("rules");
        ArrayList<BypassRule> rules = new ArrayList<>();
        for (Object item : raw) {
            // Each rule must be a map with a String prefix; a numeric prefix is rejected.
            if (!(item instanceof Map) || !(((Map) item).get("prefix") instanceof String)) {
                throw new IllegalArgumentException(INVALID);
            }
            Map rule = (Map) item;
            // A rule's enabled flag defaults to true, and only an explicit false disables it; the
            // top-level flags work the other way, where only an explicit true enables them.
            rules.add(new BypassRule(!Boolean.FALSE.equals(rule.get("enabled")), (String) rule.get("prefix")));
        }
        BypassRules parsed = new BypassRules(Boolean.TRUE.equals(settings.get("enabled")), rules,
                Boolean.TRUE.equals(settings.get("chinaMainland")));
        BypassRules valid;
        try {
            // Validation runs through withRules with an empty list, and both its exceptions and a
            // null result become the same IllegalArgumentException.
            valid = parsed.withRules(Collections.emptyList());
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(INVALID, e);
        }
        if (valid == null) {
            throw new IllegalArgumentException(INVALID);
        }
        return valid;
    }

    public static void saveBypassRules(Context context, BypassRules rules) throws JSONException {
        JSONArray list = new JSONArray();
        for (Object item : rules.rules) {
            BypassRule rule = (BypassRule) item;
            // Written under the same keys that loadBypassRules reads.
            list.put(new JSONObject().put("prefix", rule.prefix).put("enabled", rule.enabled));
        }
        String json = new JSONObject().put("enabled", rules.enabled).put("chinaMainland", rules.chinaMainland)
                .put("rules", list).toString();
        // commit writes synchronously and reports failure, which becomes an IllegalStateException.
        if (!context.getSharedPreferences("bypass", 0).edit().putString("rules", json).commit()) {
            throw new IllegalStateException("Check failed.");
        }
    }

    // Nothing saved, or unreadable JSON, gives the empty, disabled rules.
    public static BypassRules loadBypassRules(Context context) {
        // Mode 0 is MODE_PRIVATE.
        String json = context.getSharedPreferences("bypass", 0).getString("rules", null);
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                // getJSONArray, getBoolean and getString throw on a missing key, so partly saved
                // data also falls back.
                JSONArray list = object.getJSONArray("rules");
                ArrayList<BypassRule> rules = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject rule = list.getJSONObject(i);
                    rules.add(new BypassRule(rule.getBoolean("enabled"), rule.getString("prefix")));
                }
                return new BypassRules(object.getBoolean("enabled"), rules, object.getBoolean("chinaMainland"));
            } catch (JSONException e) {
                // falls back to the empty rules
            }
        }
        // Builds a new mutable list on every call, so callers never share it.
        return new BypassRules(false, new ArrayList<>(), false);
    }

    public static void register(int key, HandlerBase handler) {
        // A later registration under the same key replaces the earlier handler.
        handlers.put(key, handler);
    }

    // The snapshot system's lock.
    public static final Object lock = SnapshotSupport.lock;

    // The value of a composition local where the consumer sits.
    public static Object readLocal(LocalConsumer consumer, LocalKey key) {
        return consumer.currentValueOf(key);
    }

    // Operations a snapshot of this kind does not support.
    public static void unsupported() {
        throw new UnsupportedOperationException("Unsupported operation on a global snapshot");
    }

    // The keys of the text toolbar's actions.
    public static final Object cutIcon = "TextToolbar.Cut";
    public static final Object copyIcon = "TextToolbar.Copy";
    public static final Object pasteIcon = "TextToolbar.Paste";
    public static final Object selectAllIcon = "TextToolbar.SelectAll";
    public static final Object autofillIcon = "TextToolbar.Autofill";

    /** Padding around a layout, in dp per side. */
    public static final class PaddingElement implements Modifier2 {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public PaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    // Mask bits 1, 2, 4 and 8 leave start, top, end and bottom at 0 dp.
    public static Modifier2 padding(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        // Mask 5 sets start and end to zero and keeps top and bottom.
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    // The same padding on both horizontal sides and on both vertical sides; mask bits 1 and 2
    // leave them at 0 dp.
    public static Modifier2 symmetricPadding(Modifier2 modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        // h goes to the start and end sides, and v to the top and bottom sides.
        return modifier.then(new PaddingElement(h, v, h, v));
    }

    // The current value of a composition local in the scope.
    public static Object read(LocalsScope scope, LocalKey key) {
        return scope.current(key);
    }
}
