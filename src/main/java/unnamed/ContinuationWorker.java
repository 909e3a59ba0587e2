/*
 * Two-argument suspend lambda body that reads a boolean from source and passes it to the target's
 * callback. invoke builds a fresh worker for the given continuation through create and runs
 * invokeSuspend on it directly, returning Unit. resumeIndex is copied into each new worker, and
 * both of its values take the same path.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWorker extends SuspendLambda implements BinaryOperation {

    @Override
    public final Object invoke(Object object0, Object object1) {
        int resumeIndex = this.resumeIndex;
        UnitValue unit = UnitValue.INSTANCE;
        SessionInfo session = (SessionInfo) object0;
        Continuation continuation = (Continuation) object1;
        switch (resumeIndex) {
            case 0: {
                ((ContinuationWorker) this.create(session, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ContinuationWorker) this.create(session, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * create ignores its first argument and keeps this worker's target and source, so every copy
     * reports to the same callback.
     */
    @Override
    public final Continuation create(Object object0, Continuation continuation0) {
        int resumeIndex = this.resumeIndex;
        BooleanSource source = this.source;
        ResultTarget target = this.target;
        switch (resumeIndex) {
            case 0:
                return new ContinuationWorker(target, source, continuation0, 0);
            default:
                return new ContinuationWorker(target, source, continuation0, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        int resumeIndex = this.resumeIndex;
        UnitValue unit = UnitValue.INSTANCE;
        BooleanSource source = this.source;
        ResultTarget target = this.target;
        switch (resumeIndex) {
            case 0:
                Coroutines.throwOnFailure(object0);
                // With no target nothing is read from source; otherwise the value is read on each
                // run and handed straight to target.callback.
                if (target != null) {
                    boolean value = source.read();
                    target.callback.invoke(value);
                }
                return unit;
            default:
                Coroutines.throwOnFailure(object0);
                if (target != null) {
                    boolean value = source.read();
                    target.callback.invoke(value);
                }
                return unit;
        }
    }

    public final int resumeIndex;
    public final ResultTarget target;
    public final BooleanSource source;

    public ContinuationWorker(ResultTarget resultTarget0, BooleanSource booleanSource0, Continuation continuation0, int v) {
        super(2, continuation0);
        this.resumeIndex = v;
        this.target = resultTarget0;
        this.source = booleanSource0;
    }
}
