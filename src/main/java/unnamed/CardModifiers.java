/*
 * Adds selection and focus state to a card's modifier chain.
 */
package unnamed;

/** Modifiers of selectable cards. */
public final class CardModifiers {
    private CardModifiers() {
    }

    /** Marks a card selected or focused; promotion gives the promotion badge shown on it (null for none). */
    public static final class StateElement implements Modifier2 {
        public final boolean selected;
        public final boolean focused;
        public final Supplier promotion;

        public StateElement(boolean selected, boolean focused, Supplier promotion) {
            this.selected = selected;
            this.focused = focused;
            this.promotion = promotion;
        }
    }

    /**
     * Passes a new StateElement to modifier.then and returns that result; each call builds a fresh
     * element, and modifier must not be null.
     */
    public static Modifier2 applyState(Modifier2 modifier, boolean selected, boolean focused, Supplier promotion) {
        return modifier.then(new StateElement(selected, focused, promotion));
    }
}
