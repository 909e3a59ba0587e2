/*
 * Exposes four framework objects of a FragmentActivity through final methods: the default
 * view-model factory, the default creation extras, the view-model store and the support fragment
 * manager. Each method delegates straight to the matching framework getter and adds no caching or
 * state of its own.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A fragment activity that hands out its view-model plumbing: the factory, the creation extras,
 * the store and its fragment manager.
 */
public abstract class HostActivity extends FragmentActivity {
    public final ViewModelProvider.Factory viewModelFactory() {
        return getDefaultViewModelProviderFactory();
    }

    public final CreationExtras creationExtras() {
        return getDefaultViewModelCreationExtras();
    }

    public final ViewModelStore viewModelStore() {
        return getViewModelStore();
    }

    public final FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }
}
