/*
 * Batches keyboard commands for a focused field. send pushes each command onto a stack and posts
 * at most one task to the view's message queue, so commands sent within the same frame are handled
 * together.
 */
package unnamed;

// The platform text input of a focused field: its host and view, and the keyboard commands queued for the next frame.
public final class TextInputSession {
    public final Object inputHost;
    public final Object view;
    /**
     * Starts with room for 16 commands.
     */
    public final ObserverStack commands = new ObserverStack(new KeyboardCommand[16]);
    /**
     * Is non-null while a posted task is outstanding. A new task is posted only when this field is
     * null.
     */
    public Runnable pendingTask;

    public TextInputSession(Object inputHost, Object view) {
        this.inputHost = inputHost;
        this.view = view;
    }

    // Queues a command; one batch runs per posted task.
    public final void send(KeyboardCommand command) {
        this.commands.push(command);
        if (this.pendingTask == null) {
            // The task holds this session, so when it runs it can reach the queued commands.
            DeferredActionRunnable task = new DeferredActionRunnable(6, this);
            this.pendingTask = task;
            ((android.view.View) this.view).post(task);
        }
    }
}
