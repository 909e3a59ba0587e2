/*
 * Traces one connection attempt at a time. beginAttempt creates the SessionRecord, recordStage
 * appends a timed phase entry whenever the stage changes, and recordOutcome turns the record into
 * a JSON entry in a queue of at most six recent attempts. Calls are dropped when their attempt id
 * is not the current one, or when the current attempt was already finished by a consumed outcome,
 * so beginAttempt must run first for each id. State changes and the copy made for a report happen
 * under this object's monitor; the reporter itself is called after that lock is released.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Traces the current connection attempt's stages with per-phase latency and keeps a bounded
 * list of recent attempt outcomes, which is reported when an attempt ends with an error.
 */
public final class ConnectionDiagnostics {
    /**
     * Millisecond source for all elapsed-time arithmetic, read once per beginAttempt, stage change
     * and outcome.
     */
    public final SwitchSupplier clock;
    /**
     * Read only in beginAttempt; its value is passed as the third SessionRecord constructor
     * argument.
     */
    public final SwitchSupplier timer;
    /**
     * Receives the failure report as a JSON string; anything it throws is swallowed by
     * recordOutcome.
     */
    public final ValueMapper reporter;

    /**
     * The only attempt that stage and outcome calls can affect; null until beginAttempt runs.
     */
    public SessionRecord currentAttempt;
    public long lastEventMs;
    /**
     * Outcome entries, oldest first, capped at six by recordOutcome; entries outlive their attempt
     * and appear in later reports.
     */
    public final ArrayDeque recentAttempts = new ArrayDeque();

    public ConnectionDiagnostics(SwitchSupplier clock, SwitchSupplier timer, ValueMapper reporter) {
        this.clock = clock;
        this.timer = timer;
        this.reporter = reporter;
    }

    // Starts tracing a new attempt (replacing any earlier one) at its first stage, ui_connect.
    public final synchronized void beginAttempt(long attemptId) {
        long now = ((Number) this.clock.get()).longValue();
        this.currentAttempt = new SessionRecord(attemptId, now, ((Number) this.timer.get()).longValue());
        this.lastEventMs = now;
    }

    /**
     * Stage names recordStage accepts; any other name returns before the clock is read or a phase
     * is written.
     */
    public static final Set KNOWN_STAGES = LocaleResolver.setOf(new String[]{
            "ui_connect", "api_initialize", "probe_admission", "vpn_permission",
            "service_start", "service_initialize", "access_check",
            "connection_prepare", "old_receipt_end", "migration_check",
            "address_reserve", "receipt_persist", "configuration_validate",
            "local_rules", "local_networks", "tun_install", "network_callbacks",
            "network_snapshot", "certificate_refresh", "tunnel_create",
            "trusted_time", "trusted_time_ready", "outer_wss", "inner_tls",
            "gateway_welcome", "parallel_attach", "wss_commit", "forwarding",
            "network_binding", "api_network", "api_client", "api_http",
            "api_response", "api_confirmation"
    });

    /**
     * Switches an attempt's stage. Repeating the same stage changes nothing; unknown
     * stages are ignored. An allowed operation passed explicitly is taken over; otherwise
     * an `api_` stage keeps the current operation and any other stage resets it to "none".
     */
    public final synchronized void recordStage(long attemptId, String stage, String operation) {
        try {
            // Forces a NullPointerException for a null stage before any state is read.
            stage.getClass();
            SessionRecord attempt = this.currentAttempt;
            // Stale calls are ignored: no attempt, a different attempt id, or an attempt already
            // finished by a consumed outcome.
            if (attempt != null && attempt.attemptId == attemptId && !attempt.finished) {
                if (!KNOWN_STAGES.contains(stage)) {
                    return;
                }
                long now = ((Number) this.clock.get()).longValue();
                if (!Equality.areEqual(attempt.stage, stage)) {
                    // Keeps at most 24 phases: the oldest is dropped before the 25th is appended,
                    // so a long attempt keeps only its latest transitions.
                    if (attempt.phases.size() == 24) {
                        attempt.phases.removeFirst();
                    }
                    ArrayDeque arrayDeque = attempt.phases;
                    // The entry describes the stage being left, with its operation and time spent;
                    // e.g. stage started at 1000 and now is 1250 gives elapsedMs 250, and a clock
                    // that went backwards gives 0.
                    long j = now - attempt.stageStartMs;
                    arrayDeque.addLast(new JSONObject().put("stage", attempt.stage).put("operation", attempt.operation).put("elapsedMs", j >= 0 ? j : 0L));
                    // Restarts the stage timer, so the next transition measures from this moment.
                    attempt.stage = stage;
                    attempt.stageStartMs = now;
                }
                // An operation outside this list, or null, counts as absent; this runs even when
                // the stage did not change.
                String normalized = operation != null && LocaleResolver.setOf(new String[]{
                        "auth_challenge", "auth_token", "access",
                        "lease_status", "lease_migrate", "lease_reserve",
                        "lease_confirm", "lease_end", "register",
                        "configuration", "other"
                }).contains(operation)
                        ? operation : null;
                // E.g. after an operation of lease_reserve, moving to api_http with null keeps
                // lease_reserve, while moving to tun_install with null resets it to none.
                if (normalized != null) {
                    attempt.operation = normalized;
                } else if (!stage.startsWith("api_")) {
                    attempt.operation = "none";
                }
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Records an attempt's outcome in the bounded list of recent attempts. For the outcomes
     * "error" and "failed" the recent attempts, limited to known keys, are reported.
     */
    public final void recordOutcome(
            long attemptId, String outcome, Throwable error, boolean consumed, String stopCause) {
        try {
            // The entry is built and queued under the monitor; the report below takes the lock
            // again only to copy the queue.
            synchronized (this) {
                SessionRecord attempt = this.currentAttempt;
                // A non-consumed outcome leaves the attempt open, so later stages and outcomes for
                // the same id still apply.
                if (attempt == null || attempt.attemptId != attemptId || attempt.finished) {
                    return;
                }
                long now = ((Number) this.clock.get()).longValue();
                // Total and current-phase durations are clamped at zero, just like phase entries.
                long elapsed = now - attempt.startMs;
                long phaseElapsed = now - attempt.stageStartMs;
                // Every phase transition recorded so far (at most 24) goes into this entry, but
                // the key list used for reporting leaves phases out.
                JSONObject entry = new JSONObject()
                        .put("attempt", attempt.attemptId)
                        .put("startedUnixMs", attempt.startedUnixMs)
                        .put("elapsedMs", elapsed < 0L ? 0L : elapsed)
                        .put("stage", attempt.stage)
                        .put("phaseElapsedMs", phaseElapsed >= 0L ? phaseElapsed : 0L)
                        .put("operation", attempt.operation)
                        .put("outcome", outcome)
                        .put("phases", new JSONArray(CollectionJoiner.toList(attempt.phases)));
                if (stopCause != null) {
                    entry.put("stopCause", stopCause);
                }
                // A startup timeout sets errorCategory to timeout, but a non-null error then
                // replaces it with its own classification.
                if (Equality.areEqual(stopCause, "startup_timeout")) {
                    entry.put("errorCategory", "timeout");
                }
                if (error != null) {
                    entry.put("errorCategory", NetworkUtils.classifyFailure(error));
                    // The simple class name goes through StringHelpers.truncate with 80, then
                    // every character outside A–Z, a–z, 0–9, _ and $ is removed, e.g. Foo-Bar
                    // becomes FooBar.
                    Pattern pattern = Pattern.compile("[^A-Za-z0-9_$]");
                    pattern.getClass();
                    Matcher nonMatching = pattern.matcher(
                            StringHelpers.truncate(error.getClass().getSimpleName(), 80));
                    nonMatching.getClass();
                    entry.put("exceptionType", nonMatching.replaceAll(""));
                    if (error instanceof HttpException) {
                        // The status passes through PaymentUtils.clamp with bounds 100 and 599.
                        entry.put("httpStatus", PaymentUtils.clamp(((HttpException) error).statusCode, 100, 599));
                    }
                    JSONArray causes = new JSONArray();
                    // Identity-based set stops the cause walk on a cycle, and at most three causes
                    // below the top error are classified; e.g. A caused by B caused by A records
                    // only B's category.
                    Set seen = Collections.newSetFromMap(new IdentityHashMap());
                    seen.add(error);
                    Throwable cause = error.getCause();
                    while (cause != null && causes.length() < 3 && seen.add(cause)) {
                        causes.put(NetworkUtils.classifyFailure(cause));
                        cause = cause.getCause();
                    }
                    entry.put("underlyingCategories", causes);
                }
                // The queue holds six entries: the oldest is removed before a seventh is added.
                if (this.recentAttempts.size() == 6) {
                    this.recentAttempts.removeFirst();
                }
                this.recentAttempts.addLast(entry);
                if (consumed) {
                    attempt.finished = true;
                }
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
        // Only error and failed outcomes trigger a report, and it covers every queued entry,
        // including those of earlier attempts and of other outcomes.
        if (outcome.equals("error") || outcome.equals("failed")) {
            try {
                JSONArray recent;
                synchronized (this) {
                    // Keys copied into the report, in this order; phases and any other key are
                    // left out, and keys missing from an entry are skipped, not written as null.
                    Iterable whitelist = ListFactory.listOf(new String[]{
                            "attempt", "startedUnixMs", "elapsedMs", "stage",
                            "phaseElapsedMs", "operation", "outcome", "errorCategory",
                            "exceptionType", "httpStatus", "underlyingCategories", "stopCause"
                    });
                    Iterable iterable = this.recentAttempts;
                    ArrayList sanitized = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (Object item : iterable) {
                        JSONObject attemptJson = (JSONObject) item;
                        JSONObject sanitizedEntry = new JSONObject();
                        ArrayList allowedKeys = new ArrayList();
                        for (Object key : whitelist) {
                            if (attemptJson.has((String) key)) {
                                allowedKeys.add(key);
                            }
                        }
                        for (Object allowedKey : allowedKeys) {
                            String key2 = (String) allowedKey;
                            sanitizedEntry.put(key2, attemptJson.get(key2));
                        }
                        sanitized.add(sanitizedEntry);
                    }
                    // Copying under the monitor keeps concurrent outcomes from changing the queue
                    // while it is read.
                    recent = new JSONArray(sanitized);
                }
                ValueMapper report = this.reporter;
                String payload = new JSONObject().put("event", "connection_entry_failure").put("recent", recent).toString();
                payload.getClass();
                // Any exception while building or sending the report is swallowed, so the caller
                // never sees a reporting failure.
                report.invoke(payload);
            } catch (Throwable ignored) {
            }
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
