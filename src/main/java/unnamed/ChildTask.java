/*
 * One callback a job receives with the parent handle when that parent is cancelled.
 */
package unnamed;

/** A job that is the child of another: cancelled when its parent is. */
public interface ChildTask {
    void parentCancelled(JobHandle parent);
}
