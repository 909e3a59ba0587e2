/*
 * Continuation that records each resume in its public fields and calls back into the machine it
 * was built with, passing itself so the machine can read result and label.
 */
package unnamed;

/**
 * Each resume stores the result, sets the label's sign bit and re-enters machine with this
 * continuation.
 */
public final class StateMachineResumeContinuation extends ContinuationBase {
    public StateMachine lastMachine;
    public Object result;
    public int label;
    public final StateMachine machine;

    public StateMachineResumeContinuation(StateMachine machine, ContinuationBase completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        // The result is stored before re-entry so the machine sees it when resume runs.
        this.result = arg0;
        // Sets the sign bit of the label before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.machine.resume(this);
    }
}
