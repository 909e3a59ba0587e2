/*
 * Calls a bound method picked by kind when invoked with one argument; kind 29 casts the receiver
 * to SelectionHolder, so a receiver of another type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A bound one-argument method reference; kind 29 is SelectionHolder.setSelection(selection). */
public final class ReferenceLambda extends ReferenceBase implements Function1 {
    public final int kind;

    public ReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 29:
                ((SelectionHolder) receiver).setSelection(arg);
                // Whatever the call does, the caller always gets UnitValue.INSTANCE back.
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("No method for reference kind " + kind);
        }
    }
}
