/*
 * Delegates every start to the function passed at construction, handing it the config and
 * returning whatever it returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Starts tunnels from a TunnelConfig through the function it was made with. */
public final class TunnelEngine {
    public final Function1 starter;

    public TunnelEngine(Function1 starter) {
        this.starter = starter;
    }

    /** Starts a tunnel; listener (may be null) is not used by this engine. */
    public final Object start(TunnelConfig config, Object listener) {
        return this.starter.invoke(config);
    }
}
