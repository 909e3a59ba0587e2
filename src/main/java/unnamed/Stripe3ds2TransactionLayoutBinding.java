/*
 * Holds the transaction screen's root fragment container view in field a, set once by the
 * constructor.
 */
package unnamed;

import androidx.fragment.app.FragmentContainerView;

/** The 3DS2 transaction screen's view binding: its root fragment container. */
public final class Stripe3ds2TransactionLayoutBinding {
    public final FragmentContainerView a;

    public Stripe3ds2TransactionLayoutBinding(FragmentContainerView root) {
        this.a = root;
    }
}
