/*
 * A single-method interface; targetState is untyped, so callers cast the result.
 */
package unnamed;

// The scope of an animated content change: the state it moves to.
public interface TransitionScope {
    Object targetState();
}
