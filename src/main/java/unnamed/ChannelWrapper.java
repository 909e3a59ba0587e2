/*
 * Channel-shaped adapter whose send, receive, poll, iteration and select calls forward to one
 * DelayedRunner, while its own job lifecycle pushes cancellation and completion into that runner.
 * Cancellation cancels the delegate first and then completes this wrapper's own cancellation.
 * Failures are reported as unhandled only when the delegate did not take the cause and the caller
 * did not mark it handled. registerHandler installs a single callback in the delegate's atomic
 * state slot through compare-and-set loops.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

public final class ChannelWrapper extends AbstractChannel implements ReceiveSource, SendSource {
    public final DelayedRunner delegate;

    public ChannelWrapper(ElementChain parent, DelayedRunner delegate) {
        super(parent, true);
        this.delegate = delegate;
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        this.delegate.cancelWith(cancellationException, true);
        completeCancel(cancellationException);
    }

    @Override
    public final Object resumeValue(Object o) {
        return this.delegate.complete(o);
    }

    @Override
    public final void cancelFromJob(CancellationException cancellationException) {
        // Cancellation goes ahead only when the state is neither a completed marker nor an active
        // ExpiringState; otherwise the request is ignored.
        Object state = ChildJob.STATE.get(this);
        if (!(state instanceof CompletedMarker) && (!(state instanceof ExpiringState) || !((ExpiringState) state).isActive())) {
            if (cancellationException == null) {
                // A null cause is replaced with a JobCancellationException carrying this job's
                // cancel message and this wrapper as the job.
                cancellationException = new JobCancellationException(getCancelMessage(), null, this);
            }
            cancelInternal(cancellationException);
        }
    }

    @Override
    public final Object await(Continuation continuation) {
        return this.delegate.await(continuation);
    }

    @Override
    public final DelayedIterator iterator() {
        DelayedRunner delayedRunner = this.delegate;
        delayedRunner.getClass();
        return new DelayedIterator(delayedRunner);
    }

    @Override
    public final Holder getSelectClause() {
        DelayedRunner delegate = this.delegate;
        return delegate.holder();
    }

    @Override
    public final void handleException(Throwable cause, boolean z) {
        // If the delegate accepted the cause, or z is true, nothing more happens; otherwise the
        // cause goes to the context's unhandled-exception path.
        if (!this.delegate.cancelWith(cause, false) && !z) {
            Equality.reportUnhandled(this.context, cause);
        }
    }

    @Override
    public final void completeWith(Object state) {
        UnitValue outcome = (UnitValue) state;
        DelayedRunner delegate = this.delegate;
        // Normal completion of this job completes the delegate.
        Completer.complete(delegate);
    }

    public final void registerHandler(HandlerFn function1) {
        DelayedRunner delegate = this.delegate;
        delegate.getClass();
        AtomicReferenceFieldUpdater updater = DelayedRunner.STATE;
        while (true) {
            // If the slot is empty the handler is stored and returns without being invoked yet.
            if (updater.compareAndSet(delegate, null, function1)) {
                return;
            }
            if (updater.get(delegate) != null) {
                while (true) {
                    Object current = updater.get(delegate);
                    Token tokenClaim = Handlers.CLAIM_MARKER;
                    // A claim marker means a value is waiting; swapping it for the invoked marker
                    // lets exactly one caller run the handler at once with the delegate's current
                    // value.
                    if (current == tokenClaim) {
                        Token tokenDone = Handlers.INVOKED_MARKER;
                        while (true) {
                            if (updater.compareAndSet(delegate, tokenClaim, tokenDone)) {
                                function1.invoke(delegate.currentValue());
                                return;
                            } else if (updater.get(delegate) != tokenClaim) {
                                break;
                            }
                        }
                    } else if (current == Handlers.INVOKED_MARKER) {
                        // The invoked marker means a handler already ran, so a second registration
                        // is rejected.
                        Preconditions.throwState("Another handler was already registered and successfully invoked");
                        return;
                    } else {
                        // Any other non-null content is an existing handler, which is named in the
                        // failure message.
                        MessageErrors.failWith(current, "Another handler is already registered: ");
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final Object pollValue() {
        return this.delegate.poll();
    }

    @Override
    public final Object send(Object obj, Continuation continuation) {
        return this.delegate.sendValue(obj, continuation);
    }

    @Override
    public final Object selectReceive(SelectClause selectClause) {
        DelayedRunner delayedRunner = this.delegate;
        delayedRunner.getClass();
        // Select registration goes through the runner's static helper.
        return DelayedRunner.selectReceive(delayedRunner, selectClause);
    }
}
