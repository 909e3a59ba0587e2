package unnamed;

import androidx.fragment.app.FragmentContainerView;

/** The 3DS2 transaction screen's view binding: its root fragment container. */
public final class hj6 {
    public final FragmentContainerView a;

    public hj6(FragmentContainerView root) {
        this.a = root;
    }
}
