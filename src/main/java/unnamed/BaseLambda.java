/*
 * Kotlin Lambda subclass that only passes its arity to the base.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/** A lambda of the given arity. */
public abstract class BaseLambda extends Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
