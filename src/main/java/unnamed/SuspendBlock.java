/*
 * Base for the suspend blocks: with an owner and a kind, each resume runs one step, either handing
 * kind 14 to a ScreenModel's action host or calling the owner as a Function2 with the kind and
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Base of the suspend lambdas (Kotlin's SuspendLambda): create(value, completion) makes a fresh
 * instance for one run, invokeSuspend is its state machine. Used directly, it is the step kind of
 * its owner (a Function2 of kind and argument) that it runs, e.g. kind 25 = cancel a redirect;
 * kind 14 submits a CVC screen (ScreenModel) through its action host.
 */
public class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public final Object owner;
    public final Object argument;
    public final int kind;

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
        this.owner = null;
        this.argument = null;
        this.kind = -1;
    }

    public SuspendBlock(Object owner, Continuation completion, int kind) {
        this(owner, null, completion, kind);
    }

    public SuspendBlock(Object owner, Object argument, Continuation completion, int kind) {
        // Blocks built with an owner always have arity 2; the two-argument form leaves argument
        // null.
        super(2, completion);
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Coroutines.throwOnFailure(result);
        if (this.kind == 14) {
            // The submission of a CVC screen: its action host runs the confirmation with the input.
            ScreenModel model = (ScreenModel) this.owner;
            // owner must be a ScreenModel whose actionFlow is a SuspendFunctionHost, or the casts
            // throw; this block is passed as the continuation, so the host's call resumes it.
            return ((SuspendFunctionHost) model.actionFlow).execute(model, this.argument, null, this);
        }
        // kind is boxed to an Integer, and the owner's return value becomes this step's result.
        return ((Function2) this.owner).invoke(this.kind, this.argument);
    }
}
