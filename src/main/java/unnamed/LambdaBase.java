/*
 * An abstract base that passes its arity straight to Kotlin's Lambda.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/** A lambda of the given arity. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
