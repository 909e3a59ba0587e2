/*
 * Pairs two optional back-press dispatchers and picks the one to register with.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/** The dispatchers a back handler registers with: the navigation one (preferred) and the back-press one; either may be null. */
public final class DispatcherPair {
    public final OnBackPressedDispatcher navigation;
    public final OnBackPressedDispatcher back;

    public DispatcherPair(OnBackPressedDispatcher navigation, OnBackPressedDispatcher back) {
        this.navigation = navigation;
        this.back = back;
    }

    /**
     * Returns navigation when it is set, otherwise back, and returns null when both are null.
     */
    public final OnBackPressedDispatcher preferred() {
        return navigation != null ? navigation : back;
    }
}
