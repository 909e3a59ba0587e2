/*
 * Singleton EMPTY implements both JobParent and ContextElement and holds shared statics;
 * getCurrentWindowMetrics, used by FALLBACK, requires Android API level 30 or later.
 */
package unnamed;

/** The key a job is stored under in a coroutine context. */
public final class EmptyJobState implements JobParent, ContextElement {
    public static final EmptyJobState EMPTY = new EmptyJobState();
    // The empty coroutine context.
    public static final ExecutionContext c0 = EmptyContext.c0;
    // Window bounds when no better source exists: the window's current bounds on the display.
    public static final ActivityBoundsProvider FALLBACK = activity -> activity.getWindowManager().getCurrentWindowMetrics().getBounds();
}
