/*
 * Declares a channel's suspending operations as abstract methods, leaving all behaviour to
 * subclasses, and gives them one shared field, closeHandler, that they update atomically through
 * STATE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

/**
 * A buffered channel: sends, receives and polls values, and closes or cancels with a cause.
 * closeHandler holds the one handler run on close, set through STATE.
 */
public abstract class DelayedRunner {
    /**
     * newUpdater requires closeHandler to be a volatile Object field of this class; renaming or
     * retyping it makes this initializer throw when the class loads.
     */
    public static final AtomicReferenceFieldUpdater<DelayedRunner, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(DelayedRunner.class, Object.class, "closeHandler");
    public volatile Object closeHandler;

    // Cancels or closes with cause; true when this call did it.
    public abstract boolean cancelWith(Throwable cause, boolean cancel);

    public abstract Object complete(Object value);

    public abstract Object await(Continuation continuation);

    public abstract Holder holder();

    // The close cause, or null while open.
    public abstract Object currentValue();

    public abstract Object poll();

    public abstract Object sendValue(Object value, Continuation continuation);

    // Sends a value with the given mode and timeout as a suspend call.
    public abstract Object run(Object value, int mode, long timeout, Continuation continuation);

    public abstract Object selectReceive(Object clause);

    /**
     * Static form that calls the instance method, so the subclass override decides the result.
     */
    public static Object selectReceive(DelayedRunner runner, Object clause) {
        return runner.selectReceive(clause);
    }
}
