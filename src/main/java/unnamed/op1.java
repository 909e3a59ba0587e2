package unnamed;

import java.util.concurrent.Executor;

/** A dispatcher backed by an executor (the IO dispatcher: blocking work off the main thread). */
public final class op1 implements a44, Executor {
    public final Executor executor;

    public op1(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
