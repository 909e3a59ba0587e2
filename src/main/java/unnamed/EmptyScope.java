/*
 * Stateless singleton with no fields or interfaces, whose toString reports EmptyCoroutineContext.
 */
package unnamed;

/**
 * The empty coroutine context: work launched with it keeps its scope's context.
 */
public final class EmptyScope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
