/*
 * Keeps a diagnostics map that can be shared across threads, along with the current stage.
 * diagnostics() returns an ordered snapshot with the stage added under "stage".
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A tunnel session as the service sees it: its setup stage and its diagnostics. */
public abstract class Connection {
    // The current setup stage ("outer_wss", "inner_tls", ... "forwarding"); null before the first.
    public volatile String stage;
    public final Map diagnostics = new java.util.concurrent.ConcurrentHashMap();

    public final Map diagnostics() {
        // Changes to the returned copy do not reach the shared map, and any "stage" entry already
        // there is overwritten by the current stage.
        LinkedHashMap copy = new LinkedHashMap(this.diagnostics);
        if (this.stage != null) {
            copy.put("stage", this.stage);
        }
        return copy;
    }
}
