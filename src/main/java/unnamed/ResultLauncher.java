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

    public final void launch(Object input) {
        this.launcher.launch(input);
    }

    public final void unregister() {
        this.launcher.unregister();
    }
}
