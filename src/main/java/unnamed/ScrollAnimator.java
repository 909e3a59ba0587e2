/*
 * An immutable pair of a direction flag and the ScrollLogic it drives; it holds references only
 * and does no scrolling itself.
 */
package unnamed;

/**
 * An animated scroll: its direction and the scroll logic it moves.
 */
public final class ScrollAnimator {
    public final boolean scrollForward;
    public final ScrollLogic scrollLogic;

    public ScrollAnimator(boolean scrollForward, ScrollLogic scrollLogic) {
        this.scrollForward = scrollForward;
        this.scrollLogic = scrollLogic;
    }
}
