/*
 * Static helpers. c makes a StateFlowImpl, and readLimited reads a stream into bytes under a size
 * cap and closes it. flatten recursively turns nested maps and lists into flat Key-to-value form
 * entries, with flattenValue as its per-value step.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

// Stream and param helpers.
public final class StreamUtil {
    private StreamUtil() {
    }

    // A mutable state flow holding value.
    public static StateFlowImpl c(Object value) {
        return new StateFlowImpl(value);
    }

    // Reads the whole stream, failing once it holds more than limit bytes (a body over its cap).
    public static byte[] readLimited(InputStream in, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                // The check runs before writing, so exactly limit bytes are allowed: with limit
                // 10, chunks of 8 then 3 reach 11 and throw, while 8 then 2 succeed.
                if (out.size() + n > limit) {
                    throw new IOException("Response body exceeds " + limit + " bytes");
                }
                out.write(buffer, 0, n);
            }
        } finally {
            // The stream is closed both on success and on failure, including the over-limit throw.
            in.close();
        }
        return out.toByteArray();
    }

    // Flattens nested params into form keys: {"a": {"b": 1}} under prefix "" gives "a[b]" = 1.
    // Lists index their elements ("a[0]"); an empty map or list keeps its key with an empty value.
    public static void flatten(Map params, String prefix, Map out) {
        for (Object e : params.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            Object rawKey = entry.getKey();
            // Keys that are Key objects contribute their name; other keys go through
            // String.valueOf, so a null key becomes "null".
            String name = rawKey instanceof Key ? ((Key) rawKey).name : String.valueOf(rawKey);
            flattenValue(prefix.isEmpty() ? name : prefix + "[" + name + "]", entry.getValue(), out);
        }
    }

    private static void flattenValue(String name, Object value, Map out) {
        if (value instanceof Map && !((Map) value).isEmpty()) {
            flatten((Map) value, name, out);
        } else if (value instanceof List && !((List) value).isEmpty()) {
            List list = (List) value;
            for (int i = 0; i < list.size(); i++) {
                // For example, {"a": [1, 2]} gives a[0] = 1 and a[1] = 2; list elements that are
                // maps recurse, giving names such as a[0][b].
                flattenValue(name + "[" + i + "]", list.get(i), out);
            }
        } else {
            // Scalars, nulls and empty containers land here; an empty map or list is stored as the
            // empty string, and any other value as is.
            out.put(new Key(name, false, ParamDestination.Params), value instanceof Map || value instanceof List ? "" : value);
        }
    }
}
