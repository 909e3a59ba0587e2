/*
 * Boxes failures in FailureResult and rethrows them, along with Kotlin's own Result failures,
 * without declaring checked exceptions. Also provides null guards and a JSON export of lifecycle
 * records.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outcome boxing (Kotlin's Result): a failure is a FailureResult holding what was thrown. Also
 * turns lifecycle records into JSON.
 */
public final class Coroutines {
    public static FailureResult createFailure(Throwable thrown) {
        return new FailureResult(thrown);
    }

    // Rethrows the failure of either kind of Result box (ours or Kotlin's own).
    public static void throwOnFailure(Object outcome) {
        if (outcome instanceof FailureResult) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw Coroutines.<RuntimeException>sneakyThrow(((FailureResult) outcome).cause);
        }
        // Reached for anything that is not a FailureResult; Kotlin's helper throws only for its
        // own failure box and otherwise returns.
        kotlin.ResultKt.throwOnFailure(outcome);
    }

    // Rethrows any throwable without declaring it.
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }

    /**
     * Lifecycle records as JSON, each with its age at observedAt (never negative).
     */
    public static JSONArray eventsToJson(List events, long observedAt) throws JSONException {
        JSONArray array = new JSONArray();
        // Every element must be a LifecycleRecord, or the cast throws ClassCastException.
        for (Object item : events) {
            LifecycleRecord record = (LifecycleRecord) item;
            // put returns the same JSONObject, so ageMs and cause are added to the record's own
            // JSON. With observedAt 1000, timestamp 1200 gives ageMs 0 and timestamp 400 gives
            // 600; a null cause is written as JSON null rather than omitted.
            array.put(record.toJson().put("ageMs", Math.max(0L, observedAt - record.timestamp))
                    .put("cause", record.cause != null ? record.cause.name() : JSONObject.NULL));
        }
        return array;
    }

    /**
     * Behaves exactly like throwOnFailure.
     */
    public static void checkResult(Object outcome) {
        throwOnFailure(outcome);
    }

    // A value that must be there.
    public static void requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Required value was null.");
        }
    }

    // A provided value must not be null.
    public static void ensure(Object provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
