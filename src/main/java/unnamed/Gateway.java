/*
 * Bundles the settings a gateway is built with and gives each instance its own Engine over a new
 * Registry.
 */
package unnamed;

import android.app.Application;

import java.util.List;

// The link account gateway: its settings and the engine resolving names through its registry.
public final class Gateway {
    public final Application application;
    public final List entries;
    public final String key;
    public final ListDiffer differ;
    public final StateHandle stateHandle;
    public final Object mode;
    public final Engine engine;

    public Gateway(Application application, List entries, String key, ListDiffer differ, StateHandle stateHandle, Object mode) {
        this.application = application;
        this.entries = entries;
        this.key = key;
        this.differ = differ;
        this.stateHandle = stateHandle;
        this.mode = mode;
        // A fresh Registry is made for each gateway, so no two gateways share one; the argument 7
        // is passed through as given.
        this.engine = new Engine(new Registry(7));
    }

    /**
     * A thin holder that gives the engine a single, final reference to its registry.
     */
    public static final class Engine {
        public final Registry registry;

        public Engine(Registry registry) {
            this.registry = registry;
        }
    }
}
