package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Throwable handling shared by the host's workers, the website licence's text form, and the
 * BER-TLV reading of card responses.
 */
public final class ErrorUtils {
    // "SC1-" and 32 random bytes in unpadded URL-safe Base64.
    static final Pattern LICENSE = Pattern.compile("SC1-[A-Za-z0-9_-]{43}");

    // Exceptions pass unchanged; any other throwable is wrapped.
    public static Exception toException(Throwable thrown) {
        return thrown instanceof Exception ? (Exception) thrown : new ExecutionException(thrown);
    }

    public static Exception asException(Throwable thrown) {
        return toException(thrown);
    }

    // Errors (out of memory, linkage, ...) are not answered away; they go on up.
    public static void rethrowIfFatal(Throwable thrown) {
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
    }

    // Hands an error nobody can answer to the thread's uncaught-exception handler.
    public static void report(Throwable thrown) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, thrown);
    }

    /**
     * The licence in a scanned or imported text: the licence itself, or a JSON object carrying it
     * under "license". Surrounding whitespace is ignored.
     */
    public static String parseKey(String text) throws JSONException {
        String trimmed = text.trim();
        if (trimmed.startsWith("{")) {
            trimmed = new JSONObject(trimmed).getString("license").trim();
        }
        if (!LICENSE.matcher(trimmed).matches()) {
            throw new IllegalArgumentException("Not a website license");
        }
        return trimmed;
    }

    public static String decodeLicense(String contents) throws JSONException {
        return parseKey(contents);
    }

    /**
     * Reads a BER-TLV encoded card response into fields: each tag (upper-case hex) maps to its
     * value bytes; the values of constructed tags are read in turn. A truncated entry throws.
     */
    public static void decode(byte[] body, java.util.Map fields) {
        int index = 0;
        while (index < body.length) {
            int tagStart = index;
            int first = body[index++] & 0xff;
            if (first == 0x00 || first == 0xff) {
                continue; // padding between entries
            }
            if ((first & 0x1f) == 0x1f) {
                while (index < body.length && (body[index] & 0x80) != 0) {
                    index++;
                }
                index++;
            }
            if (index > body.length) {
                throw new IllegalArgumentException("Truncated tag");
            }
            StringBuilder tag = new StringBuilder();
            for (int i = tagStart; i < index; i++) {
                tag.append(String.format("%02X", body[i] & 0xff));
            }
            if (index >= body.length) {
                throw new IllegalArgumentException("Missing length of " + tag);
            }
            int length = body[index++] & 0xff;
            if ((length & 0x80) != 0) {
                int count = length & 0x7f;
                if (count == 0 || count > 3 || index + count > body.length) {
                    throw new IllegalArgumentException("Bad length of " + tag);
                }
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = length << 8 | (body[index++] & 0xff);
                }
            }
            if (index + length > body.length) {
                throw new IllegalArgumentException("Truncated value of " + tag);
            }
            byte[] value = java.util.Arrays.copyOfRange(body, index, index + length);
            fields.put(tag.toString(), value);
            if ((first & 0x20) != 0) {
                decode(value, fields);
            }
            index += length;
        }
    }
}
