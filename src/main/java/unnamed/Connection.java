package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A tunnel session as the service sees it: its setup phase and its diagnostics. */
public abstract class Connection {
    // The current setup stage ("outer_wss", "inner_tls", ... "forwarding"); null before the first.
    public volatile String phase;
    public volatile String lastStage;
    public final Map diagnostics = new java.util.concurrent.ConcurrentHashMap();

    public final Map diagnostics() {
        LinkedHashMap copy = new LinkedHashMap(this.diagnostics);
        if (this.phase != null) {
            copy.put("connectionPhase", this.phase);
        }
        return copy;
    }

    public final Map snapshot() {
        LinkedHashMap copy = new LinkedHashMap(diagnostics());
        if (this.lastStage != null) {
            copy.put("lastStage", this.lastStage);
        }
        return copy;
    }
}
