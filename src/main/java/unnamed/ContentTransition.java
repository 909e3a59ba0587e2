/*
 * Bundles the enter and exit animations for swapping content, together with a size animation that
 * callers may replace.
 */
package unnamed;

/** How content is replaced: the new content's enter animation, the old one's exit, and how the size changes (null: at once). */
public final class ContentTransition {
    public final EnterExitTransitions enter;
    public final EnterExitTransitions exit;
    /**
     * Starts as the shared default spec and can be reassigned after construction, including to
     * null.
     */
    public Object sizeTransition = EnterExitTransitions.DEFAULT_SPEC;

    public ContentTransition(EnterExitTransitions enter, EnterExitTransitions exit) {
        this.enter = enter;
        this.exit = exit;
    }

    /**
     * Gives the same result as the constructor; sizeTransition keeps its default.
     */
    public static ContentTransition combine(EnterExitTransitions enter, EnterExitTransitions exit) {
        return new ContentTransition(enter, exit);
    }
}
