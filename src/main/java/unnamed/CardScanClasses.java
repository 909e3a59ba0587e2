/*
 * Resolves the card scan activity class by name, lazily.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The card scan activity, looked up by name on first use (it is an optional module). */
public final class CardScanClasses {
    /**
     * Class.forName runs on the first read of activityClass's value, not when this class loads;
     * when the class is absent, that read throws IllegalStateException with the lookup failure as
     * its cause.
     */
    public static final Lazy activityClass = LazyKt.lazy(() -> {
        try {
            return Class.forName("com.stripe.android.stripecardscan.cardscan.CardScanActivity");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Card scan is not available", e);
        }
    });

    private CardScanClasses() {
    }
}
