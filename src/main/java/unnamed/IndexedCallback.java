/*
 * Cleans up after a released binding, called once per view with the FragmentManager it was given.
 * When a FragmentContainerView still holds a fragment, that fragment is removed at once with
 * commitNow. Nothing happens once the manager has saved its state, because committing a
 * transaction then throws IllegalStateException.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

/**
 * Kind 7, for each view of a released binding: a fragment container's fragment is removed from
 * the manager (unless the manager already saved its state).
 */
public final class IndexedCallback implements Function1 {
    public final int kind;
    public final FragmentManager manager;

    public IndexedCallback(int kind, FragmentManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object view) {
        if (manager != null && view instanceof FragmentContainerView && !manager.isStateSaved()) {
            Fragment fragment = manager.findFragmentById(((FragmentContainerView) view).getId());
            if (fragment != null) {
                // commitNow removes the fragment synchronously, before the view goes away, rather
                // than queueing the change.
                manager.beginTransaction().remove(fragment).commitNow();
            }
        }
        // The result is always the Unit value, whether or not anything was removed.
        return UnitValue.INSTANCE;
    }
}
