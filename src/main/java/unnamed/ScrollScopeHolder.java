/*
 * An immutable holder of one ScrollLogic, fixed at construction.
 */
package unnamed;

/**
 * The scroll a running animation drives.
 */
public final class ScrollScopeHolder {
    public final ScrollLogic logic;

    public ScrollScopeHolder(ScrollLogic logic) {
        this.logic = logic;
    }
}
