/*
 * Collects Runnables under the instance lock and, on cleanup, runs a snapshot of them from the end
 * of the list back to the start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Runs its registered cleanups once, last registered first (the default TaskDispatcher kind).
public final class CleanupHost {
    public final List cleanups = new ArrayList();

    public final synchronized void register(Runnable cleanup) {
        this.cleanups.add(cleanup);
    }

    public static void cleanup(CleanupHost host) {
        List cleanups;
        synchronized (host) {
            // Copying and clearing under the lock means cleanups registered during the run wait
            // for the next call; if one throws, the rest of this snapshot never runs.
            cleanups = new ArrayList(host.cleanups);
            host.cleanups.clear();
        }
        for (int i = cleanups.size() - 1; i >= 0; i--) {
            ((Runnable) cleanups.get(i)).run();
        }
    }
}
