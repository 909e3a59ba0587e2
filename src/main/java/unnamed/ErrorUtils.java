package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Throwable handling shared by the host's workers, and the website licence's text form.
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
}
