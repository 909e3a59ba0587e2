/*
 * Lifecycle observer that finishes a pending coroutine once. On ON_RESUME it runs action and
 * resumes with its result, and on ON_DESTROY it resumes with a failure. In both cases it
 * unregisters itself first, so later events never resume the continuation a second time. Other
 * events are ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Waits on a lifecycle for the RESUMED state (ComposeSupport.awaitResumed): on reaching it, it
 * leaves the lifecycle and resumes the waiting coroutine with the action's result; on destruction
 * it leaves and resumes the coroutine with LifecycleDestroyedError.
 */
public final class StateObserver implements LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final CancellableContinuation pending;
    public final Function0 action;

    public StateObserver(Lifecycle lifecycle, CancellableContinuation pending, Function0 action) {
        this.lifecycle = lifecycle;
        this.pending = pending;
        this.action = action;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Event.upTo(RESUMED) is ON_RESUME, the event that moves the lifecycle up into the RESUMED
        // state.
        if (event == Lifecycle.Event.upTo(Lifecycle.State.RESUMED)) {
            lifecycle.removeObserver(this);
            Object result;
            try {
                result = action.invoke();
            } catch (Throwable failure) {
                // A throwing action is wrapped as a Kotlin failure result, so the waiting
                // coroutine receives the exception instead of it escaping into the lifecycle
                // dispatch.
                result = ResultKt.createFailure(failure);
            }
            pending.resumeWith(result);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            pending.resumeWith(ResultKt.createFailure(new LifecycleDestroyedError()));
        }
    }
}
