/*
 * Wraps an ActivityResultRegistry and hands back ResultLauncher objects that keep their contract.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

/** Registers result contracts under keys with the activity's result registry. */
public final class ResultRegistry {
    public final ActivityResultRegistry registry;

    public ResultRegistry(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    public final ResultLauncher register(String key, ResultContract contract, ActivityResultCallback callback) {
        // Uses the registry's register without a lifecycle owner, so the registration stays until
        // the returned launcher's unregister is called.
        return new ResultLauncher(this.registry.register(key, contract, callback), contract);
    }
}
