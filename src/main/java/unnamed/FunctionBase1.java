/*
 * Passes the given arity up to Kotlin's Lambda, which then reports it as the function's arity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/** Base of the one-argument function objects (Kotlin's Lambda with its arity). */
public abstract class FunctionBase1 extends Lambda {
    public FunctionBase1(int arity) {
        super(arity);
    }
}
