/*
 * A no-argument callback that holds a probe handle, an identity and a query. Each call passes all
 * three to Identity.releaseNetwork and returns Unit, so any failure comes from that call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The cancel check of a node probe's warm-up: fails once the probe is cancelled (and keeps the
 * probe's network lease in the state the probe expects).
 */
public final class ProbeListener implements Function0 {
    public final CancellableProbe handle;
    public final Identity identity;
    public final NodeQuery query;

    public ProbeListener(CancellableProbe handle, Identity identity, NodeQuery query) {
        this.handle = handle;
        this.identity = identity;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        Identity.releaseNetwork(handle, identity, query);
        return UnitValue.INSTANCE;
    }
}
