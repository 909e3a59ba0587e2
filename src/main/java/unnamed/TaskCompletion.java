/*
 * TaskCompletion owns one Task created with it. setResult and setException return true only for
 * the call that completes it; later calls return false.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** Completes the task a caller waits on, with a result or an exception. */
public final class TaskCompletion {
    public final Task task = new Task();

    /** The caller's side: completed once. */
    public static final class Task extends CompletableFuture<Object> {
        public final boolean setResult(Object result) {
            return complete(result);
        }

        public final boolean setException(Exception error) {
            return completeExceptionally(error);
        }
    }
}
