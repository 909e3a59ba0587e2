/*
 * Thread-safe set of paths, tracked by object identity.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** The QUIC paths in use: a path stays live from register until release. */
public final class PathRegistry {
    /**
     * Identity keys keep two PathInfo objects apart even if they hold the same flag and seed. The
     * synchronized wrapper lets many threads register and release at once.
     */
    private final Set live = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap()));

    public final void register(PathInfo path) {
        this.live.add(path);
    }

    public final boolean isLive(PathInfo path) {
        return this.live.contains(path);
    }

    public final void release(PathInfo path) {
        this.live.remove(path);
    }
}
