/*
 * ExecutorProvider calls onCompleted after each task, so completed counts finished tasks,
 * including tasks that threw.
 */
package unnamed;

// Told when an executor's task finishes (kind picks the task).
public final class ExecutorCallback {
    public final int kind;
    public volatile int completed;

    public ExecutorCallback(int kind) {
        this.kind = kind;
    }

    public final void onCompleted() {
        this.completed++;
    }
}
