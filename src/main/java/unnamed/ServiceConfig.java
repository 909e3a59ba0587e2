/*
 * Wraps the host activity, fixed at construction, so the licence store can reach its client.
 */
package unnamed;

import net.zenleria.safeconnector.MainActivity;

/**
 * What the licence store calls the control server through: the host activity, whose lease
 * client it uses.
 */
public final class ServiceConfig {
    public final MainActivity activity;

    public ServiceConfig(MainActivity activity) {
        this.activity = activity;
    }
}
