package unnamed;

/** A coroutine context element (a dispatcher or the empty context) that work runs in. */
public interface ExecutionContext {
}
