/*
 * Subclasses pass their key once; the final field keeps it unchanged afterwards.
 */
package unnamed;

/** A coroutine context element stored under key. */
public abstract class JobElementBase {
    public final JobParent key;

    public JobElementBase(JobParent key) {
        this.key = key;
    }
}
