package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RepositoryContinuation extends StateMachineContinuation {
    public Object result;
    public int label;
    public final SuspendBody repository;

    public RepositoryContinuation(SuspendBody repository, StateMachineContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call, so invoke continues from label rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.repository.invoke(null, null, null, this);
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        // A finished result is wrapped in CallOutcome, while the suspend marker passes through unwrapped.
        return new CallOutcome(obj2);
    }
}
