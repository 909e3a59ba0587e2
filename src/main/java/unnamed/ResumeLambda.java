/*
 * Runs one of four actions on a shared SelectionState as a suspend block chosen by kind: 0
 * disables it, 1 refreshes it, 2 notifies with its current enabled value, any other kind resets
 * it. invoke binds a fresh copy to the given continuation and runs its body at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResumeLambda extends SuspendBlock implements Function1<Object, Object> {
    public final SelectionState selectionState;
    /**
     * Kinds other than 0, 1 and 2 behave as 3.
     */
    public final int kind;

    public ResumeLambda(SelectionState selectionState, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        SelectionState selectionState = this.selectionState;
        Continuation continuation = (Continuation) obj;
        // Run a fresh copy of this block of the same kind with the given continuation
        switch (kind) {
            case 0:
                new ResumeLambda(selectionState, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new ResumeLambda(selectionState, continuation, 1).invokeSuspend(unit);
                return unit;
            case 2:
                new ResumeLambda(selectionState, continuation, 2).invokeSuspend(unit);
                return unit;
            // Any kind other than 0, 1 or 2 is copied as kind 3, which runs the same reset branch.
            default:
                new ResumeLambda(selectionState, continuation, 3).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        SelectionState selectionState = this.selectionState;
        switch (kind) {
            // Each branch first passes the incoming result to Results.checkResult before it
            // touches the selection state.
            case 0:
                Results.checkResult(obj);
                selectionState.enabled = false;
                return unit;
            case 1:
                Results.checkResult(obj);
                selectionState.refresh();
                return unit;
            case 2: {
                Results.checkResult(obj);
                selectionState.notifyChanged(selectionState.enabled);
                return unit;
            }
            default:
                Results.checkResult(obj);
                selectionState.reset();
                return unit;
        }
    }
}
