/*
 * An immutable holder of one ScrollLogic, fixed at construction.
 */
package unnamed;

// Holds the scroll logic of a scrollable node.
public final class ScrollLogicHolder {
    public final ScrollLogic logic;

    public ScrollLogicHolder(ScrollLogic logic) {
        this.logic = logic;
    }
}
