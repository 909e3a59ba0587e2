/*
 * Mutable holder; pendingTask is null until a task is assigned.
 */
package unnamed;

// Owns at most one pending animation task (cancelled when its request completes).
public final class AnimationOwner {
    public CancellableTask pendingTask;
}
