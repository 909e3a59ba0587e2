/*
 * The HashMap and the flag have no locking of their own, so every access must hold the registry's
 * lock.
 */
package unnamed;

import java.util.HashMap;

/** Tasks registered by id; shutdown makes every task inactive. Guarded by this object's lock. */
public final class TaskRegistry {
    public final HashMap tasks = new HashMap();
    public boolean shutdown;
}
