/*
 * Keeps one volatile reference. reset clears it to null, and the write is seen by other threads.
 */
package unnamed;

/** Holds a resource that can be dropped and loaded again. */
public final class ResourceHolder {
    public volatile Object resource;

    /** Drops the held resource, so the next use loads it again. */
    public static void reset(ResourceHolder holder) {
        holder.resource = null;
    }
}
