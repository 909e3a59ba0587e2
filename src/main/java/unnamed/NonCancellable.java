/*
 * Job implementation that stays active forever: cancel is ignored, completion handlers and child
 * attachments get the shared no-op handle, and join or a request for the cancellation cause
 * throws. One shared instance is built in a static initializer with the empty job state as its
 * parent.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

// A job that is always active and cannot be cancelled.
public final class NonCancellable extends JobElementBase implements JobHandle {
    public static final NonCancellable instance;

    static {
        EmptyJobState emptyState = EmptyJobState.EMPTY;
        instance = new NonCancellable(emptyState);
    }

    public NonCancellable(JobParent parent) {
        super(parent);
    }

    @Override
    public final DisposableRegistration invokeOnCompletion(Function1 handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Object join(ContinuationBase continuation) {
        // Joining is refused with an exception because this job never reaches completion.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(CancellationException cause) {
        // no-op
    }

    @Override
    public final boolean start() {
        // Returns false because the job is already active, so there is nothing to start.
        return false;
    }

    @Override
    public final DisposableRegistration invokeOnCompletionHandler(boolean onCancel, boolean invokeImmediately, CompletionCallback handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final ChildAttachment attachChild(ChildTask child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
