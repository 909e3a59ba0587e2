/*
 * Runs submitted blocks on a named thread pool and acts as a context of one element.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A dispatcher as a coroutine-context element: work dispatched to it runs on its executor (a pool
 * of daemon threads named after it).
 */
public final class ChainResult implements ChainElement {
    public final String name;
    public final ExecutorService executor;

    public ChainResult(String name) {
        this.name = name;
        // A cached pool makes threads on demand and reuses idle ones; daemon threads do not keep
        // the JVM alive, so blocks still running may stop at exit.
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "dispatcher-" + name);
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Returns at once, and block runs later on a pool thread; if the pool was shut down, execute
     * throws RejectedExecutionException.
     */
    public final void dispatch(Runnable block) {
        this.executor.execute(block);
    }

    @Override
    public Object evaluate(BinaryOperation operation, Object state) {
        // As a single element, the fold applies operation once, to state and this element.
        return operation.invoke(state, this);
    }

    @Override
    public ElementChain withOptions(JobParent options) {
        return CoreUtils.withOptions(this, options);
    }

    @Override
    public ElementChain combinedWith(ElementChain other) {
        return CoreUtils.combinedWith(this, other);
    }

    @Override
    public ChainElement createNode(JobParent options) {
        return CoreUtils.createNode(this, options);
    }

    @Override
    public String toString() {
        // The io dispatcher prints as "Dispatchers.io".
        return "Dispatchers." + this.name;
    }
}
