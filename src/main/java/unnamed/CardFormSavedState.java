/*
 * Holds only the screen's state handle and keeps no values of its own.
 */
package unnamed;

/**
 * The card form's remembered defaults, kept in the screen's saved state (savedState), such as
 * whether the card scan was already launched automatically.
 */
public final class CardFormSavedState {
    public final StateHandle savedState;

    public CardFormSavedState(StateHandle savedState) {
        this.savedState = savedState;
    }
}
