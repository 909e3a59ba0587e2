/*
 * Exposes a ComponentActivity's default view-model factory and creation extras under the names o()
 * and k().
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** A component activity whose o() is its view-model factory and k() its creation extras. */
public abstract class ViewModelHostActivity extends ComponentActivity {
    public final ViewModelProvider.Factory o() {
        // Delegates to ComponentActivity, so the factory returned is the activity's default one.
        return getDefaultViewModelProviderFactory();
    }

    public final CreationExtras k() {
        return getDefaultViewModelCreationExtras();
    }
}
