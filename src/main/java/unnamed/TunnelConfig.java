/*
 * Wraps the JSON object a tunnel is started from, held as given.
 */
package unnamed;

import org.json.JSONObject;

/** The configuration a TunnelEngine starts a tunnel from. */
public final class TunnelConfig {
    public final JSONObject config;

    public TunnelConfig(JSONObject config) {
        this.config = config;
    }
}
