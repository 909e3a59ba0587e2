/*
 * Wraps an ActivityResultLauncher together with the contract it was registered with, and passes
 * launch and unregister calls through to it.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** Starts the activity registered under one key; its result goes to the registered callback. */
public final class ResultLauncher {
    public final ActivityResultLauncher launcher;
    public final ResultContract contract;

    public ResultLauncher(ActivityResultLauncher launcher, ResultContract contract) {
        this.launcher = launcher;
        this.contract = contract;
    }

    // With activity options (an ActivityOptionsCompat, or null for none).
    public final void launch(Object input, Object options) {
        // options is cast to ActivityOptionsCompat. Null means no options, and any other type
        // fails with ClassCastException before anything launches.
        this.launcher.launch(input, (androidx.core.app.ActivityOptionsCompat) options);
    }

    public final void launch(Object input) {
        this.launcher.launch(input);
    }

    /**
     * Releases this key in the registry, so the callback is no longer kept. Call it when the owner
     * is finished with the launcher.
     */
    public final void unregister() {
        this.launcher.unregister();
    }
}
