/*
 * Subclasses supply invokeSuspend. The class implements this package's Continuation under its full
 * name because the import takes the short name.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the compiled-coroutine state machines: resumeWith runs invokeSuspend and hands a
 * finished result on to the completion (Kotlin's ContinuationImpl).
 */
public abstract class ContinuationBase extends ContinuationImpl implements unnamed.Continuation<Object> {
    /**
     * The same object passed to ContinuationImpl, kept here for direct access.
     */
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        super(completion);
        this.completion = completion;
    }
}
