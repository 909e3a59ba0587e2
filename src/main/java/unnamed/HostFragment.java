/*
 * A single accessor returning the FragmentManager used for nested fragments.
 */
package unnamed;

/**
 * A fragment whose child fragments have their own manager.
 */
public interface HostFragment {
    androidx.fragment.app.FragmentManager childManager();
}
