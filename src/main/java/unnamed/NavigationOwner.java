/*
 * Implementations expose an androidx OnBackPressedDispatcher through one accessor.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/** Owns the dispatcher that navigation back events go through. */
public interface NavigationOwner {
    OnBackPressedDispatcher dispatcher();
}
