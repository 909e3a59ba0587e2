/*
 * Executor whose mode chooses between running a task on the caller's thread and starting a new
 * thread for it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorStrategy implements Executor {
    public static final ExecutorStrategy DIRECT = new ExecutorStrategy(0);
    public static final ExecutorStrategy HANDLER = new ExecutorStrategy(1);
    public static final ExecutorStrategy INLINE = new ExecutorStrategy(2);

    public ExecutorStrategy(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Modes 0, 1 and 2, and any unknown value, all run the task synchronously, so each
        // constant above blocks the caller until the task returns.
        switch (this.mode) {
            case 0:
                runnable.getClass();
                runnable.run();
                return;
            case 1:
                runnable.run();
                return;
            case 2:
                runnable.getClass();
                runnable.run();
                return;
            case 3:
                // Only mode 3 runs the task asynchronously, on a fresh unpooled thread per task;
                // none of the constants above uses mode 3.
                new Thread(runnable).start();
                return;
            default:
                runnable.run();
                return;
        }
    }

    public final int mode;
}
