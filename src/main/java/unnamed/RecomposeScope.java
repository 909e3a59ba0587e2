/*
 * An abstract base holding two public, mutable restart blocks of a recompose scope.
 */
package unnamed;

/** A scope that re-runs its group when invalidated: the callers set its block under two names. */
public abstract class RecomposeScope {
    public BinaryOperation updateBlock;
    public BinaryOperation block;
}
