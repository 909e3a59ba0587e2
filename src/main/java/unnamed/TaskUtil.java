/*
 * Each call triggers exactly one of setResult or setException. On a task that is already complete,
 * either call has no effect.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Completes a task from a Play services status. */
public final class TaskUtil {
    // A successful status completes with result, any other fails with a StatusException.
    public static void setResultOrError(Status status, Object result, TaskCompletion completion) {
        if (status.isSuccess()) {
            completion.task.setResult(result);
        } else {
            completion.task.setException(new StatusException(status));
        }
    }
}
