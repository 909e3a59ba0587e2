/*
 * Contract for a background job that can be started, cancelled with a cause and awaited. join
 * suspends a continuation until completion, the invokeOnCompletion forms each return a
 * DisposableRegistration for their handler, and attachChild links a child task.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

/** A background job: active until it completes or is cancelled; children and handlers attach to it. */
public interface JobHandle {
    boolean isActive();

    boolean start();

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    // Suspends the continuation until the job completes.
    Object join(ContinuationBase continuation);

    DisposableRegistration invokeOnCompletion(Function1 handler);

    /**
     * Unlike the one-argument form, this takes two flags alongside a CompletionCallback instead of
     * a Kotlin function.
     */
    DisposableRegistration invokeOnCompletionHandler(boolean onCancel, boolean invokeImmediately, CompletionCallback handler);

    ChildAttachment attachChild(ChildTask child);
}
