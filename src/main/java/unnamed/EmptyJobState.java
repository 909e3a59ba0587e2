package unnamed;

/** The key a job is stored under in a coroutine context. */
public final class EmptyJobState implements JobParent {
    public static final EmptyJobState EMPTY = new EmptyJobState();
}
