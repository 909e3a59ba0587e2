/*
 * An immutable event record turned into a JSONObject by toJson. The enums are written by their
 * names, the pid as an int and the timestamp as a long.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One lifecycle event of the VPN service: the service instance (a UUID), its process id, the
 * wall-clock time and the cause, if known.
 */
public final class LifecycleRecord {
    public final LifecycleEvent event;
    public final String instance;
    public final int pid;
    public final long timestamp;
    public final LifecycleCause cause;

    public LifecycleRecord(LifecycleEvent event, String instance, int pid, long timestamp, LifecycleCause cause) {
        this.event = event;
        this.instance = instance;
        this.pid = pid;
        this.timestamp = timestamp;
        this.cause = cause;
    }

    /** The record as JSON, in the form QrCodeBuilder.loadHistory reads; without a cause the key is left out. */
    public final JSONObject toJson() throws JSONException {
        // Each put returns the same object, so the chain builds one JSONObject. Because enum names
        // are stored, valueOf on a stored string gives the constant back.
        return new JSONObject().put("event", this.event.name()).put("instance", this.instance).put("pid", this.pid)
                .put("timestamp", this.timestamp).put("cause", this.cause != null ? this.cause.name() : null);
    }
}
