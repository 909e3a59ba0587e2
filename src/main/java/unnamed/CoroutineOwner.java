/*
 * An abstract view model whose operations take a trailing Continuation in the compiled suspend
 * form. The static emitValue and handle take the owner first and forward to its overrides.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A view model whose work runs as suspend calls in its own scope. */
public abstract class CoroutineOwner extends ViewModel {
    public abstract Object runSuspend(Object first, Object second, Continuation continuation);

    public abstract Object process(Object value, Continuation continuation);

    public abstract Object emitValue(PaymentMethodInfo method, Continuation continuation);

    public abstract Object handle(PaymentMethodInfo method, ResultSink sink, Continuation continuation);

    /**
     * A static bridge for callers that hold an owner; the call still reaches the subclass's
     * override.
     */
    public static Object emitValue(CoroutineOwner owner, PaymentMethodInfo method, Continuation continuation) {
        return owner.emitValue(method, continuation);
    }

    public static Object handle(CoroutineOwner owner, PaymentMethodInfo method, ResultSink sink, Continuation continuation) {
        return owner.handle(method, sink, continuation);
    }
}
