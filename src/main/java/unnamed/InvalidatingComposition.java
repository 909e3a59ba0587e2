/*
 * Collects invalidated scopes in a synchronized, insertion-ordered set. s ignores instance, and
 * adding the same scope twice keeps one entry.
 */
package unnamed;

// A composition: s invalidates a recompose scope.
public final class InvalidatingComposition {
    public final java.util.Set invalid = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet());

    public final void s(RecomposeScopeImpl scope, Object instance) {
        this.invalid.add(scope);
    }
}
